/*
 * Builds a Retrofit RpcApi for url once at construction, then wraps each method and params in an
 * RpcRequest and suspends until the response returns.
 */
package com.solvetra.adapter

import com.connect.common.provider.NetworkProvider
import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import org.p2p.solanaj.rpc.RpcApi

class RpcRepository(private val url:String) {
    private val rpcApi:RpcApi = NetworkProvider.createRetrofit(url).create(RpcApi::class.java)
    suspend fun rpc(method: String, params: List<Any>): RpcResponse<String> {
        val rpcRequest = RpcRequest(method, params)
        return rpcApi.rpc(rpcRequest)
    }

}
