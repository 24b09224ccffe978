package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getStakeActivation. Absent members are not sent. */
data class StakeActivationReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
    val epoch: Long? = null,
)
