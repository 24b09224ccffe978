package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** One performance sample (getRecentPerformanceSamples). */
data class PerformanceSampleResp(
    val slot: BigInteger,
    val numTransactions: BigInteger,
    val numSlots: BigInteger,
    val samplePeriodSecs: Int,
    val numNonVoteTransaction: BigInteger?,
)
