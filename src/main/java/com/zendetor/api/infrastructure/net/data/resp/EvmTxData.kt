package com.zendetor.api.infrastructure.net.data.resp

/** An EVM transaction the server prepared: hex [data], [to] and hex [value]. */
data class EvmTxData(
    val from: String?,
    val to: String,
    val data: String,
    val value: String,
    val gasLimit: String? = null,
)
