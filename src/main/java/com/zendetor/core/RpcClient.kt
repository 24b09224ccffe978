/*
 * Process-wide JSON-RPC client, built on first use, that sends each request to the EVM or Solana
 * endpoint of one Retrofit service.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.NetworkUtil
import com.google.gson.JsonElement
import okhttp3.logging.HttpLoggingInterceptor

object RpcClient {
    private val rpcApi: RpcService

    init {
        val builder = NetworkUtil.getOkHttpClient().newBuilder()
        // Added before the debug interceptors, so it handles each request before they log it.
        builder.addInterceptor(RequestInterceptor(2))
        if (ParticleNetwork.isDebug()) {
            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logging)
            // The logging and traffic interceptors exist only in debug builds.
            builder.addInterceptor(TrafficInterceptor(TrafficBuffer(10)))
        }
        rpcApi = NetworkUtil.getRetrofit(
            "${AuthServers.rpcUrl}/",
            builder.build()
        ).create(RpcService::class.java)
    }

    /**
     * The chain is checked on every call, so a chain switch takes effect without rebuilding the
     * client; any non-EVM chain goes to solanaRpc.
     */
    suspend fun sendRequest(req: JsonRpcRequest): JsonRpcResponse<JsonElement> {
        return if (AuthCore.chainInfo.isEvmChain()) {
            rpcApi.evmChainRpc(req)
        } else {
            rpcApi.solanaRpc(req)
        }
    }
}
