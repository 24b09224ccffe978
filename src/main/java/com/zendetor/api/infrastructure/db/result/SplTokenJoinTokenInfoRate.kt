package com.zendetor.api.infrastructure.db.result

/**
 * A token the wallet can pick, with its balance [amount] (in whole tokens), price [rate] and
 * fiat value [total] (null when the token has no price).
 */
data class SplTokenJoinTokenInfoRate(
    val amount: Double,
    val address: String,
    val symbol: String,
    val decimals: Int,
    val logoURI: String,
    val rate: Double,
    val total: Double?,
)
