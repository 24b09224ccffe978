package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The inflation values of the current epoch (getInflationRate). */
data class InflationRateResp(
    val total: Double,
    val validator: Double,
    val foundation: Double,
    val epoch: BigInteger,
)
