package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.core.FailureResult
import com.zendetor.core.InitAction
import com.zendetor.core.LoadKind
import com.zendetor.core.MediatorResult
import com.zendetor.core.PageState
import com.zendetor.core.RefreshMediator
import com.zendetor.core.SuccessResult
import network.particle.chains.ChainInfo

class ChainRefreshSource(val chainInfo: ChainInfo) : RefreshMediator() {
    override suspend fun initialize(): InitAction {
        // A refresh is always requested at start, so load with REFRESH runs every time.
        return InitAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadKind, state: PageState): MediatorResult {
        try {
            // Only REFRESH does work. Other load kinds return success at once.
            if (loadType != LoadKind.REFRESH) {
                return SuccessResult(true)
            }
            val count = DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                chainInfo.name.lowercase(),
                chainInfo.id
            )
            // Tokens are only synced when none are stored for this chain yet
            if (count > 0) {
                return SuccessResult(true)
            }


            // Sync failures are printed but still reported as success, so the list shows whatever
            // is stored.
            try {
                // Chain tokens are synced before wallet tokens are collected, and an exception in
                // the first skips the second.
                ChainTokenSyncer.syncChainTokens(chainInfo)
                WalletTokenCollector.collectWalletTokens(chainInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return SuccessResult(true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a failure of the count query is returned as FailureResult.
            return FailureResult(e)
        }
    }
}
