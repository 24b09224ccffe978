package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** Recent block production (getBlockProduction): leader slots and blocks produced per identity. */
data class BlockProductionResp(
    val context: RpcContext?,
    val value: Value,
) {
    data class Value(
        val byIdentity: Map<String, List<BigInteger>>,
        val range: Range,
    )

    data class Range(
        val firstSlot: BigInteger,
        val lastSlot: BigInteger,
    )
}
