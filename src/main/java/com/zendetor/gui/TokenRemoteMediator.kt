package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the wallet's tokens, their balances and prices from the server into the database
 * (WalletTokenCollector) when the token list loads; the list itself pages from the database.
 * [loadStart] and [loadFinish] are told when a load begins and ends.
 */
@OptIn(ExperimentalPagingApi::class)
class TokenRemoteMediator(
    private val loadStart: SingleEventLiveData<String>,
    private val loadFinish: SingleEventLiveData<String>,
) : RemoteMediator<Int, TokenInfoJoinSplTokenRates>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TokenInfoJoinSplTokenRates>
    ): MediatorResult {
        if (loadType != LoadType.REFRESH) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        withContext(Dispatchers.Main) { loadStart.value = "start" }
        return try {
            WalletTokenCollector.collectWalletTokens(null)
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            e.printStackTrace()
            MediatorResult.Error(e)
        } finally {
            withContext(Dispatchers.Main) { loadFinish.value = "finish" }
        }
    }
}
