package com.zendetor.api.infrastructure.net.data

/**
 * A JSON-RPC 2.0 request to the chain RPC server. [id] carries the chain id the call is for and
 * [requestId] a fresh random id of the call. [params] is sent as a JSON array; null elements stay
 * in place as `null`.
 */
data class ReqBody(
    val id: Long,
    val requestId: String,
    val jsonrpc: String = "2.0",
    val method: String,
    val params: List<Any?>? = emptyList(),
)
