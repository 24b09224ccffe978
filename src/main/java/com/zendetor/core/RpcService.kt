package com.zendetor.core

import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse

/**
 * Both endpoints take the same JSON-RPC body and return the same wrapper. Only the path differs.
 */
interface RpcService {
    @Post("/evm-chain")
    suspend fun evmChainRpc(@JsonBody body: JsonRpcRequest): JsonRpcResponse<JsonResult>

    @Post("/solana")
    suspend fun solanaRpc(@JsonBody body: JsonRpcRequest): JsonRpcResponse<JsonResult>
}
