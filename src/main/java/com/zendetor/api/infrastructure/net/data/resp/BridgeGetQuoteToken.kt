package com.zendetor.api.infrastructure.net.data.resp

/** A token of a bridge quote or bridge history entry. */
data class BridgeGetQuoteToken(
    val chainId: Long,
    val address: String,
    val symbol: String,
    val name: String?,
    val decimals: Int,
    val logoURI: String?,
)
