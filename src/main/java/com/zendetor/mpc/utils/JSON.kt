package com.zendetor.mpc.utils

import com.google.gson.reflect.TypeToken
import com.zendetor.core.TT
import com.zendetor.core.UT
import com.zendetor.core.t20

internal val JSON = UT().apply { j = false }.a()

/**
 * The anonymous TypeToken subclass keeps T's generic arguments, which erasure would otherwise
 * drop.
 */
internal inline fun <reified T> TT.parse(json: t20): T {
    return b(json, object : TypeToken<T>() {}.type) as T
}

internal fun TT.stringify(obj: Any): String = k(obj)

/**
 * Same as the t20 overload, but reads from a raw string.
 */
internal inline fun <reified T> TT.parse(json: String): T {
    return f(json, object : TypeToken<T>() {}.type) as T
}
