/*
 * Gson model of an error body from the server: a numeric error_code and message, plus optional
 * path and free-form extra JSON.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

@Keep
internal data class ServerError(
    @SerializedName("error_code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("path")
    val path: String?,
    @SerializedName("extra")
    val extra: JsonElement?
)
