package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getSignaturesForAddress. Absent members are not sent. */
data class SignaturesForAddressReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
    val limit: Int? = null,
    val before: String? = null,
    val until: String? = null,
)
