package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A change of an NFT balance, as signed text. */
@Parcelize
data class EstimatedChangesNft(
    val address: String?,
    val name: String?,
    val symbol: String?,
    val image: String?,
    val tokenId: String,
    val amountChange: String,
) : Parcelable
