package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getBlockProduction. Absent members are not sent. */
data class BlockProductionReq(
    val commitment: String? = null,
    val identity: String? = null,
    val range: Map<String, Long>? = null,
)
