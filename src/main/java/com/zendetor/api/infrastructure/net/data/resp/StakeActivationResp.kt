package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The activation of a stake account (getStakeActivation). */
data class StakeActivationResp(
    val state: String,
    val active: BigInteger,
    val inactive: BigInteger,
)
