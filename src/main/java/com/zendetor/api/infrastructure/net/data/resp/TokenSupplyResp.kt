package com.zendetor.api.infrastructure.net.data.resp

/** The supply of a token (getTokenSupply). */
data class TokenSupplyResp(
    val context: RpcContext?,
    val value: TokenAmount,
)
