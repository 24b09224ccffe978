package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The commitment of a block (getBlockCommitment); [commitment] is null for an unknown block. */
data class BlockCommitmentResp(
    val commitment: List<BigInteger>?,
    val totalStake: BigInteger,
)
