package com.zendetor.api.infrastructure.net.data.resp

/**
 * The transfer details of a Solana history entry: [sender] and [receiver]; the amounts are signed
 * from the queried account's view (positive sent, negative received). Token transfers carry the
 * token [mint], [decimals] and [symbol].
 */
data class TransResultData(
    val sender: String?,
    val receiver: String?,
    val lamportsTransfered: Long?,
    val amountTransfered: Long?,
    val mint: String?,
    val decimals: Int?,
    val symbol: String?,
)
