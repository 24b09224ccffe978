package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The `context` of a Solana RPC reply: the slot the answer was read at. */
data class RpcContext(
    val slot: BigInteger,
)
