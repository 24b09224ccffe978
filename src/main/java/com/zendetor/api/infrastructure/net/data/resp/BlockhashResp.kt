package com.zendetor.api.infrastructure.net.data.resp

/** Whether a block hash is still valid (isBlockhashValid). */
data class BlockhashResp(
    val context: RpcContext?,
    val value: Boolean,
)
