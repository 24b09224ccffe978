package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The SOL balance of an account in lamports (getBalance). */
data class SOLBalanceInfo(
    val context: RpcContext?,
    val value: BigInteger,
)
