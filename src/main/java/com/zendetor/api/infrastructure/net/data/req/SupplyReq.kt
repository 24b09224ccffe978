package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getSupply. Absent members are not sent. */
data class SupplyReq(
    val commitment: String? = null,
    val excludeNonCirculatingAccountsList: Boolean? = null,
)
