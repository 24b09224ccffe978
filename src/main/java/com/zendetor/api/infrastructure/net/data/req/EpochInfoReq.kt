package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getEpochInfo. Absent members are not sent. */
data class EpochInfoReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
)
