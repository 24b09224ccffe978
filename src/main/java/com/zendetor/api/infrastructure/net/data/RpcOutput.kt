package com.zendetor.api.infrastructure.net.data

/**
 * A JSON-RPC 2.0 reply: [result] on success, [error] on failure. Callers read success both as a
 * property and as a call (`isSuccess`, `isSuccess()`); the property keeps another JVM name so both
 * forms exist.
 */
data class RpcOutput<T>(
    val id: Long? = null,
    val jsonrpc: String? = "2.0",
    val result: T,
    val error: RpcError? = null,
) {
    /** True when the server answered without an error. */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = error == null

    fun isSuccess(): Boolean = isSuccess
}
