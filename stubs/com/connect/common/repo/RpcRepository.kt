// Stand-in for the connect SDK's RpcRepository (not served): sends one JSON-RPC call to an
// endpoint; the result comes back as JSON text.
package com.connect.common.repo

import com.connect.common.provider.NetworkProvider
import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import org.p2p.solanaj.rpc.RpcApi

class RpcRepository(private val url: String) {
    private val rpcApi: RpcApi by lazy { NetworkProvider.createRetrofit(url).create(RpcApi::class.java) }

    suspend fun rpc(method: String, params: List<Any>?): RpcResponse<String> =
        rpcApi.rpc(RpcRequest(method, params))
}
