package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * A swap route (swapGetQuote): [inAmount] of [inputMint] for [outAmount] of [outputMint]
 * (smallest units, as text), its price impact in percent and its fees in lamports.
 */
data class QuoteInfoSOL(
    val inputMint: String?,
    val outputMint: String?,
    val inAmount: String,
    val outAmount: String,
    val priceImpactPct: String,
    val fees: Fees?,
) {
    data class Fees(
        val totalFeeAndDeposits: BigInteger,
        val minimumSOLForTransaction: BigInteger?,
    )
}
