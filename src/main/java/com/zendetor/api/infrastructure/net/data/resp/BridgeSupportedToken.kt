package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** A token the bridge supports on a chain, with the account's balance and its fiat price. */
data class BridgeSupportedToken(
    val chainId: Long,
    val address: String,
    val symbol: String,
    val name: String,
    val decimals: Int,
    val logoURI: String,
    val amount: BigInteger = BigInteger.ZERO,
    val rate: Double? = null,
)
