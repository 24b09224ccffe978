package com.zendetor.api.infrastructure.net.data.resp

/** A change of a token balance, in smallest units as signed text. */
data class EstimatedChangesToken(
    val address: String?,
    val name: String?,
    val symbol: String,
    val image: String?,
    val decimals: Int,
    val amountChange: String,
)
