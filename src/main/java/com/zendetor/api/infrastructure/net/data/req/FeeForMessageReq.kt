package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getFeeForMessage. Absent members are not sent. */
data class FeeForMessageReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
)
