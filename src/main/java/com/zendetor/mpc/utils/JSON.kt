/*
 * Shared Gson instance with helpers that parse JSON into a reified type and write objects back to
 * strings.
 */
package com.zendetor.mpc.utils

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

internal val JSON = GsonBuilder().apply { disableHtmlEscaping() }.create()

/**
 * The anonymous TypeToken keeps the full generic type, so a T such as List<String> keeps its
 * element type.
 */
internal inline fun <reified T> Gson.parse(json: JsonElement): T {
    return fromJson(json, object : TypeToken<T>() {}.type) as T
}

internal fun Gson.stringify(obj: Any): String = toJson(obj)

/**
 * Same as the JsonElement overload, but reads from a raw string.
 */
internal inline fun <reified T> Gson.parse(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type) as T
}
