package com.zendetor.api.infrastructure.net.data

import com.zendetor.core.JsonName

data class BinancePayResp(
    @JsonName("chain_id") val chainId: Long,
    val network: String,
    val coin: String,
    @JsonName("token_address") val tokenAddress: String,
)
