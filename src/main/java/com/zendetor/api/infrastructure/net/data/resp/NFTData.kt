package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

/** The metadata of an EVM NFT (the JSON its token URI points at). */
data class NFTData(
    val name: String?,
    val description: String?,
    val image: String?,
    @SerializedName("animation_url") val animationUrl: String?,
    @SerializedName("external_url") val externalUrl: String?,
    val attributes: List<NftAttribute>?,
)
