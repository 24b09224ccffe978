package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A change of a token balance, in smallest units as signed text, with the sender and the
 * receiver (or spender) of the transfer.
 */
@Parcelize
data class EstimatedChangesToken(
    val address: String?,
    val fromAddress: String? = null,
    val toAddress: String? = null,
    val name: String?,
    val symbol: String,
    val image: String?,
    val decimals: Int,
    val amountChange: String,
) : Parcelable
