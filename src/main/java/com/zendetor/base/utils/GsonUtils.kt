package com.zendetor.base.utils

import androidx.annotation.Keep
import com.google.gson.Gson
import java.lang.reflect.Type

/** One shared Gson for the SDK's JSON (models, request bodies, stored settings). */
@Keep
object GsonUtils {

    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** Throws JsonSyntaxException when [json] does not fit [type]. */
    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
