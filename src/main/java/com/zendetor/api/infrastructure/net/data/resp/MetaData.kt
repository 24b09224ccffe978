package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

/**
 * The metadata account of a Solana NFT: the on-chain [data] with, in [Data.uriData], the JSON its
 * URI points at.
 */
data class MetaData(
    val mint: String?,
    val updateAuthority: String?,
    val primarySaleHappened: Boolean?,
    val isMutable: Boolean?,
    val data: Data?,
) {
    data class Data(
        val name: String?,
        val symbol: String?,
        val uri: String?,
        val sellerFeeBasisPoints: Int?,
        val uriData: UriData?,
    )

    data class UriData(
        val name: String?,
        val symbol: String?,
        val description: String?,
        val image: String?,
        @SerializedName("animation_url") val animationUrl: String?,
        @SerializedName("external_url") val externalUrl: String?,
        val attributes: List<NftAttribute>?,
    )
}
