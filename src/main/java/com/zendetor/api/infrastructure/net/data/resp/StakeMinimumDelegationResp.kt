package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The minimum stake delegation in lamports (getStakeMinimumDelegation). */
data class StakeMinimumDelegationResp(
    val context: RpcContext?,
    val value: BigInteger,
)
