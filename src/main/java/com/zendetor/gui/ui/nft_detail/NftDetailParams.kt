/*
 * Parcelable arguments naming an NFT by its mint, with optional token ID and receiver address.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NftDetailParams(
    val mint: String,
    val tokenId: String? = null,
    val receiverAddress: String? = null
) : Parcelable
