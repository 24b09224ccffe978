package com.zendetor.api.infrastructure.net.data.resp

/** A chain's token list (the JSON document at the token-list address). */
data class SplTokenList(
    val name: String?,
    val tokens: List<Token>,
) {
    data class Token(
        val chainId: Long,
        val address: String,
        val symbol: String,
        val name: String,
        val decimals: Int,
        val logoURI: String,
    )
}
