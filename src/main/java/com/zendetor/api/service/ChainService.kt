/*
 * Declares the chain operations a service provides: raw JSON-RPC calls, token and NFT lookups from
 * the network or a local database, and chain token lists.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.service.data.TokenNFTResult
import com.google.gson.JsonElement
import network.particle.chains.ChainInfo

interface ChainService {
    suspend fun rpc(method: String, params: List<Any>? = null): JsonElement

    suspend fun getTokensAndNFTs(address: String): TokenNFTResult

    suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult

    suspend fun getTokenList(chainInfo: ChainInfo? = null): List<SplToken>
}
