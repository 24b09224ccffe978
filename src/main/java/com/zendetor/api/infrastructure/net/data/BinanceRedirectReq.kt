package com.zendetor.api.infrastructure.net.data

import com.zendetor.core.JsonName

data class BinanceRedirectReq(
    @JsonName("project_app_uuid") val projectAppUuid: String,
    @JsonName("chain_id") val chainId: Long,
    @JsonName("token_address") val tokenAddress: String,
    val receiver: String
)
