package com.zendetor.api.infrastructure.net.data.resp

/** A change of an NFT balance, as signed text. */
data class EstimatedChangesNft(
    val address: String?,
    val name: String?,
    val symbol: String?,
    val image: String?,
    val tokenId: String,
    val amountChange: String,
)
