package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the project's keys and the client's description to the SDK's requests (kind 2: the chain
 * JSON-RPC relay), and the current chain as the `chainId` query, as the chain's node URL has it.
 */
class RequestInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.header("X-Project-Uuid", runCatching { ParticleNetwork.getProjectUUID() }.getOrDefault(""))
        builder.header("X-Project-Client-Key", runCatching { ParticleNetwork.getProjectClientID() }.getOrDefault(""))
        builder.url(request.url.newBuilder().setQueryParameter("chainId", ParticleNetwork.getChainId().toString()).build())
        builder.header("X-Client", "android")
        return chain.proceed(builder.build())
    }
}
