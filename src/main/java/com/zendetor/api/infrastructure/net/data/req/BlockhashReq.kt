package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of isBlockhashValid. Absent members are not sent. */
data class BlockhashReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
)
