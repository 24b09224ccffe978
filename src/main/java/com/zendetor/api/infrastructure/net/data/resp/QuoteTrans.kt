package com.zendetor.api.infrastructure.net.data.resp

/** A transaction of a swap route (swapGetTransactions), base58 encoded and unsigned. */
data class QuoteTrans(
    val name: String?,
    val serializedTransaction: String,
)
