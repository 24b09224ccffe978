package com.zendetor.api.infrastructure.net.data

/**
 * An SPL token transfer for enhancedSerializeTransaction: [amount] (smallest units) of the token
 * [mint] from [sender] to [receiver].
 */
data class SerializeTokenTransReq(
    val sender: String,
    val receiver: String,
    val mint: String,
    val amount: Long,
)
