package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getInflationReward. Absent members are not sent. */
data class InflationRewardReq(
    val commitment: String? = null,
    val epoch: Long? = null,
    val minContextSlot: Long? = null,
)
