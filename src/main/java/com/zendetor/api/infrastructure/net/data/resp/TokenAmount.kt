package com.zendetor.api.infrastructure.net.data.resp

/** A token amount: [amount] in smallest units as text, and its value in whole tokens. */
data class TokenAmount(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double?,
    val uiAmountString: String?,
)
