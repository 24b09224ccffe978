/*
 * Models the getLatestBlockhash reply: an optional slot context and one Value.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The latest block hash (getLatestBlockhash). */
data class LatestBlockhashResp(
    val context: RpcContext?,
    val value: Value,
) {
    /**
     * A transaction built on blockhash stays valid up to lastValidBlockHeight.
     */
    data class Value(
        val blockhash: String,
        val lastValidBlockHeight: BigInteger,
    )
}
