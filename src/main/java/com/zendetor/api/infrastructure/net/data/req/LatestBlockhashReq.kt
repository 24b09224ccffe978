package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getLatestBlockhash. Absent members are not sent. */
data class LatestBlockhashReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
)
