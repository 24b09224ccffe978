package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getTokenAccountsByDelegate. Absent members are not sent. */
data class TokenAccountsByDelegateReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
    val encoding: String? = null,
)
