package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getTransaction. Absent members are not sent. */
data class TransactionReq(
    val commitment: String? = null,
    val maxSupportedTransactionVersion: Int? = null,
    val encoding: String? = null,
)
