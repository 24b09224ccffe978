package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.BinancePayResp
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.api.infrastructure.net.data.BinanceRedirectResp
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The wallet API (REST, JSON) and the token-list documents. */
interface CommonApi {

    /** The token list at the absolute address [url]. */
    @GET
    suspend fun getTokenList(@Url url: String): SplTokenList

    /** The tokens Binance Pay can deposit, per chain. */
    @GET("/binance-pay/supported-tokens")
    suspend fun particleBinancePaySupportedTokens(): List<BinancePayResp>

    /** The Binance app link that deposits a token to a receiver. */
    @POST("/binance-pay/redirect-url")
    suspend fun particleBinanceRedirectUrl(@Body req: BinanceRedirectReq): BinanceRedirectResp
}
