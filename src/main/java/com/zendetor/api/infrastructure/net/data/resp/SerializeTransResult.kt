package com.zendetor.api.infrastructure.net.data.resp

/**
 * A transfer built by the server (enhancedSerializeTransaction): [transaction] holds the unsigned
 * transaction, base58 encoded.
 */
data class SerializeTransResult(
    val transaction: Transaction,
) {
    data class Transaction(
        val serialized: String,
        val recentBlockhash: String?,
    )
}
