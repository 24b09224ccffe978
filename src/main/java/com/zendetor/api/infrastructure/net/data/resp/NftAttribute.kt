package com.zendetor.api.infrastructure.net.data.resp

/** One trait of an NFT's metadata, e.g. {"trait_type": "Background", "value": "Blue"}. */
data class NftAttribute(
    val trait_type: String,
    val value: String,
)
