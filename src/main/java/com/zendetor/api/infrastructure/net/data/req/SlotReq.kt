package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getSlot and getSlotLeader. Absent members are not sent. */
data class SlotReq(
    val commitment: String? = null,
    val minContextSlot: Long? = null,
)
