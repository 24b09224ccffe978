package com.zendetor.api.infrastructure.net.data.resp

/** The prices of one token ([address]) in the asked fiat currencies (enhancedGetPrice). */
data class RateResult(
    val address: String,
    val currencies: List<Currency>,
) {
    /** The price of the token in the fiat currency [type] (e.g. "usd"). */
    data class Currency(
        val type: String,
        val price: Double,
        val marketCap: Double,
        val change24h: Double,
        val volume24h: Double,
        val lastUpdatedAt: Double,
    )
}
