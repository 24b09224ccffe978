/*
 * Thin suspend wrappers that pass Binance Pay requests straight through to the CommonApi client,
 * with no mapping, caching or error handling of their own.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.data.BinancePayResp
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.api.infrastructure.net.data.BinanceRedirectResp

/**
 * The owner supplies the CommonApi instance; NetService builds one over the cached API client.
 */
class CommonAPIService constructor(
    private val commonApi: CommonApi
) {

    suspend fun particleBinancePaySupportedTokens(): List<BinancePayResp> {
        return commonApi.particleBinancePaySupportedTokens()
    }

    suspend fun particleBinanceRedirectUrl(req: BinanceRedirectReq): BinanceRedirectResp {
        return commonApi.particleBinanceRedirectUrl(req)
    }
}
