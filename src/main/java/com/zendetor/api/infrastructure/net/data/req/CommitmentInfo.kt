package com.zendetor.api.infrastructure.net.data.req

/** The optional commitment configuration of a Solana call ("processed", "confirmed", "finalized"). */
data class CommitmentInfo(
    val commitment: String? = null,
)
