/*
 * Declares a Retrofit service that posts JSON-RPC requests to an EVM-chain or Solana path, each
 * suspending until a response carrying a Gson JsonElement result arrives.
 */
package com.zendetor.core

import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.google.gson.JsonElement as JsonResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RpcService {
    @POST("/evm-chain")
    suspend fun evmChainRpc(@Body body: JsonRpcRequest): JsonRpcResponse<JsonResult>

    @POST("/solana")
    suspend fun solanaRpc(@Body body: JsonRpcRequest): JsonRpcResponse<JsonResult>
}
