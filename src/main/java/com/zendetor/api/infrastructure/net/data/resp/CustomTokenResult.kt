package com.zendetor.api.infrastructure.net.data.resp

/**
 * A token found by its address (enhancedGetTokensByTokenAddresses / getTokensByTokenAddresses):
 * its details and the account's balance [amount] in smallest units, as text.
 */
data class CustomTokenResult(
    val address: String,
    val name: String,
    val symbol: String,
    val decimals: Int,
    val image: String,
    val amount: String,
)
