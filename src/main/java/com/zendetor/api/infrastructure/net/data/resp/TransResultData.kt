package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The transfer details of a Solana history entry: [sender] and [receiver]; the amounts are signed
 * from the queried account's view (positive sent, negative received). Token transfers carry the
 * token [mint], [decimals] and [symbol].
 */
@Parcelize
data class TransResultData(
    val sender: String?,
    val receiver: String?,
    val lamportsTransfered: Long?,
    val amountTransfered: Long?,
    val mint: String?,
    val decimals: Int?,
    val symbol: String?,
) : Parcelable
