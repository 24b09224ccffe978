package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getSignatureStatuses. Absent members are not sent. */
data class SignatureStatusesReq(
    val searchTransactionHistory: Boolean? = null,
)
