/*
 * Gson model for a payment reply: chain and token address come from snake_case keys, while network
 * and coin keep their names.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class BinancePayResp(
    @SerializedName("chain_id") val chainId: Long,
    val network: String,
    val coin: String,
    @SerializedName("token_address") val tokenAddress: String,
)
