package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork

/**
 * Refresh of the token picker's list: a pull to refresh reloads the wallet's token balances of
 * the current chain from the server into the database, which the list then shows. A failed reload
 * keeps what is stored.
 */
@OptIn(ExperimentalPagingApi::class)
class TokenRefreshSource : RemoteMediator<Int, TokenInfoJoinSplTokenRates>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TokenInfoJoinSplTokenRates>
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
