/*
 * Request body that Gson writes with snake_case keys for project_app_uuid, chain and token
 * address, while receiver keeps its name.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class BinanceRedirectReq(
    @SerializedName("project_app_uuid") val projectAppUuid: String,
    @SerializedName("chain_id") val chainId: Long,
    @SerializedName("token_address") val tokenAddress: String,
    val receiver: String
)
