package com.zendetor.api.infrastructure.net.data.resp

/** The inflation governor (getInflationGovernor). */
data class InflationGovernorResp(
    val initial: Double,
    val terminal: Double,
    val taper: Double,
    val foundation: Double,
    val foundationTerm: Double,
)
