package com.zendetor.api.infrastructure.net.data

/**
 * The `error` member of a JSON-RPC reply: [code], [message] and optional extra [data]. Its text
 * form is "message (code)", with the data appended when present.
 */
data class RpcError(
    val code: Int,
    val message: String,
    val data: Any? = null,
) {
    override fun toString(): String =
        if (data == null) "$message ($code)" else "$message ($code): $data"
}
