package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

/**
 * A JSON-RPC 2.0 response: [result] on success, [error] (code and message) on failure. Callers read
 * both as properties (`isSuccess`, `result`) and as calls (`isSuccess()`, `getResult()`); the
 * properties keep other JVM names so both forms exist.
 */
@Keep
data class JsonRpcResponse<T>(
    val id: Long? = null,
    @get:JvmName("resultValue")
    val result: T? = null,
    val error: ErrorInfo? = null,
    val jsonrpc: String = "2.0",
) {
    /** True when the server answered without an error. */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = error == null

    fun isSuccess(): Boolean = isSuccess

    fun getResult(): T? = result

    /** The error's message to show, or "" on success. */
    val errorDetail: String
        get() = error?.message ?: ""
}
