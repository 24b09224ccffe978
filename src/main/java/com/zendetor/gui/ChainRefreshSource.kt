/*
 * Paging mediator that fills the local token tables for one chain the first time they are empty,
 * then lets the pager read from the database.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import network.particle.chains.ChainInfo

class ChainRefreshSource<T : Any>(val chainInfo: ChainInfo) : RemoteMediator<Int, T>() {
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        try {
            // Prepend and append have nothing to fetch, so they report the end of pagination.
            if (loadType != LoadType.REFRESH) {
                return MediatorResult.Success(true)
            }
            // Counts displayed tokens for this wallet, keyed by the lower-cased chain name and the
            // chain id.
            val count = DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                chainInfo.name.lowercase(),
                chainInfo.id
            )
            // Tokens are only synced when none are stored for this chain yet
            if (count > 0) {
                return MediatorResult.Success(true)
            }


            // Sync failures are only logged and still return Success, so paging shows whatever is
            // stored; only errors from the count query become MediatorResult.Error.
            try {
                ChainTokenSyncer.syncTokenList(chainInfo)
                WalletTokenCollector.collectWalletTokens(chainInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return MediatorResult.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            return MediatorResult.Error(e)
        }
    }
}
