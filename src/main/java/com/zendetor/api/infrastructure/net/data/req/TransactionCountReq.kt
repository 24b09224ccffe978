package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getTransactionCount. Absent members are not sent. */
data class TransactionCountReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
)
