/*
 * Carries a parsed server error as an IOException whose message joins all four fields.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.JsonElement
import java.io.IOException

/**
 * 处理后台返回带 error 的情况
 */
@Keep
internal data class ServerException(
    override val message: String,
    val code: Int,
    val path: String?,
    val extra: JsonElement?
) : IOException("$message, code: $code, extra: $extra, path: $path") {

    fun getExceptionMessage(): String {
        // Message "bad" with null extra yields "bad" followed by two spaces.
        return StringBuilder().append(message).append(' ').append(extra ?: "").append(' ').toString()
    }
}
