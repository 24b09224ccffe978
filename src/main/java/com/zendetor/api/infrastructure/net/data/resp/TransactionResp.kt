package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * A confirmed transaction (getTransaction). [meta] and [transaction] are kept as the server gave
 * them.
 */
data class TransactionResp(
    val slot: BigInteger,
    val blockTime: Long?,
    val meta: Any?,
    val transaction: Any?,
    val version: Any?,
)
