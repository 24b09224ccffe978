// Stand-in for the solanaj fork's FeesResponse (not served): the result of Solana's getFees,
// {context, value: {blockhash, feeCalculator, lastValidSlot, lastValidBlockHeight}}.
package org.p2p.solanaj.model.types

class FeesResponse(
    val context: RecentBlockhash.Context?,
    val value: Value?,
) {
    class Value(
        val blockhash: String?,
        val feeCalculator: RecentBlockhash.FeeCalculator?,
        val lastValidSlot: Long,
        val lastValidBlockHeight: Long,
    )
}
