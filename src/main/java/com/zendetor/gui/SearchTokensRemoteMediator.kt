package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.base.ParticleNetwork

/**
 * Refresh of the token search list for [keyword]: a refresh reloads the wallet's tokens of the
 * current chain from the server into the database, which the search then reads. A failed reload
 * keeps what is stored.
 */
@OptIn(ExperimentalPagingApi::class)
class SearchTokensRemoteMediator(val keyword: String) : RemoteMediator<Int, SplTokenJoinTokenInfo>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SplTokenJoinTokenInfo>
    ): MediatorResult {
        if (loadType == LoadType.REFRESH) {
            try {
                WalletTokenCollector.collectWalletTokens(ParticleNetwork.getChainInfo())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return MediatorResult.Success(endOfPaginationReached = true)
    }
}
