package com.zendetor.api.infrastructure.net.data.resp

/** The balance of a token account (getTokenAccountBalance). */
data class TokenAccountBalanceResp(
    val context: RpcContext?,
    val value: TokenAmount,
)
