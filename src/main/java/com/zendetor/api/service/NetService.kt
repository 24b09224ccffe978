/*
 * A process-wide singleton that builds the Retrofit clients and service objects. Each API client
 * gets its own OkHttpClient derived from one shared base client, with timeouts, optional debug
 * logging, an optional extra interceptor, an optional response cache, and auth and content-type
 * headers. The Solana and EVM RPC clients share the RPC base URL and an ErrorInterceptor. The
 * common API client uses the API base URL with caching on. Kotlin runs property initializers in
 * source order, so the base client and helper setup above the service fields must stay ahead of
 * them.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.base.interceptor.BasicAuthInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ContentTypeInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ErrorInterceptor
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.AppContextProvider
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.google.gson.Gson
import okhttp3.logging.HttpLoggingInterceptor
import com.zendetor.core.Logger
import okhttp3.Interceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetService {

    private const val DEFAULT_CONNECT_TIMEOUT_SECONDS: Long = 60
    private const val DEFAULT_READ_TIMEOUT_SECONDS: Long = 60
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, so the response cache is 10 MiB.
     */
    private const val DEFAULT_RESPONSE_CACHE_SIZE: Long = 10 * 1024 * 1024L

    /**
     * JSON-RPC protocol version string, public so request builders elsewhere can use it.
     */
    const val RPC_VERSION = "2.0"

    /**
     * This must be declared before the API fields below, because their initializers call
     * getClient, which reads it during object initialization.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    private val solanaApi: SolanaRpcApi =
        getRetrofit(ApiEndpoints.rpcUrl, ErrorInterceptor())
            .create(SolanaRpcApi::class.java)

    private val evmApi: EvmRpcApi =
        getRetrofit(ApiEndpoints.rpcUrl, ErrorInterceptor()).create(
            EvmRpcApi::class.java
        )


    private val commonApi: CommonApi =
        getRetrofit(ApiEndpoints.apiUrl, null, true).create(
            CommonApi::class.java
        )

    private fun getClient(
        interceptor: Interceptor? = null,
        useCache: Boolean = false
    ): OkHttpClient {
        // newBuilder copies the base client's settings and shares its connection pool and
        // dispatcher, so each derived client reuses connections.
        val okHttpClientBuilder = okHttpClient.newBuilder()
        okHttpClientBuilder.connectTimeout(
            DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS
        )
        okHttpClientBuilder.readTimeout(
            DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS
        )

        // The logger is added before the auth and content-type interceptors. Application
        // interceptors run in the order they were added, so it logs headers before those two add
        // theirs.
        if (ParticleNetwork.isDebug()) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
            okHttpClientBuilder.addInterceptor(interceptor)
        }
        interceptor?.let {
            okHttpClientBuilder.addInterceptor(it)
        }

        if (useCache) {
            // A new Cache is made over the app's cache directory on every call with useCache true.
            // Only commonApi asks for one here.
            val cache = Cache(AppContextProvider.getAppContext().cacheDir, DEFAULT_RESPONSE_CACHE_SIZE)
            okHttpClientBuilder.cache(cache)
        }

        val projectUUID = ParticleNetwork.projectUUID
        val projectClientID = ParticleNetwork.projectClientID

        // Credentials come from ParticleNetwork when the client is built, so that configuration
        // must be set before NetService is first touched.
        okHttpClientBuilder.addInterceptor(BasicAuthInterceptor(projectUUID, projectClientID))
        okHttpClientBuilder.interceptors().add(ContentTypeInterceptor())

        return okHttpClientBuilder.build()
    }

    private fun getRetrofit(
        baseUrl: String,
        interceptor: Interceptor? = null,
        useCache: Boolean = false
    ): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)

        builder.client(getClient(interceptor, useCache))
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return builder.build()
    }


    /**
     * These services are created once at initialization and all share the same commonApi instance.
     */
    val solana = SolanaService(solanaApi, commonApi)
    val evmService = EvmService(evmApi, commonApi)
    val commonApiService = CommonAPIService(commonApi)

    init {
        Logger.log("NetService init")
    }
}
