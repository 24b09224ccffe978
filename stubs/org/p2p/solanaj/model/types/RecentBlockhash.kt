// Stand-in for the solanaj fork's RecentBlockhash (not served): the result of Solana's
// getRecentBlockhash, {context, value: {blockhash, feeCalculator}}.
package org.p2p.solanaj.model.types

class RecentBlockhash(
    val context: Context?,
    val value: Value?,
) {
    class Context(val slot: Long)

    class Value(
        val blockhash: String?,
        val feeCalculator: FeeCalculator?,
    )

    class FeeCalculator(val lamportsPerSignature: Long)

    /** Throws IllegalStateException when the response had no blockhash. */
    val recentBlockhash: String
        get() = value?.blockhash ?: throw IllegalStateException("no blockhash in getRecentBlockhash result")
}
