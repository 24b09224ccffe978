package com.zendetor.gui

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants

/**
 * Fetches the wallet's Solana records (all, or of the token [token]) from the server into the
 * database, a page at a time; the record tabs read them back from the database. A refresh that
 * brings new records posts on [scrollState], so the list goes back to its top.
 */
class TransOptRepository(
    private val status: TransStatus,
    private val token: String,
    private val scrollState: SingleEventLiveData<Any?>,
    private val reloadState: SingleEventLiveData<Any?>,
) : RemoteMediator<Int, TransInfo>() {

    /** Only the ALL tab fetches on opening; the other tabs show what it stored. */
    override suspend fun initialize(): InitializeAction =
        if (status != TransStatus.ALL) InitializeAction.SKIP_INITIAL_REFRESH
        else InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, TransInfo>): MediatorResult =
        try {
            when (loadType) {
                LoadType.PREPEND -> MediatorResult.Success(true)
                LoadType.REFRESH -> MediatorResult.Success(fetchOptions(true))
                LoadType.APPEND -> MediatorResult.Success(fetchOptions(false))
            }
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }

    /**
     * Fetches the newest page ([refresh]) or the page older than the oldest stored record.
     * @return true when the server had no record the database lacked (the end of the list)
     */
    suspend fun fetchOptions(refresh: Boolean): Boolean {
        val address = ParticleWallet.getWalletAddress()
        val dao = DBService.getTransDao()
        val before = if (refresh) null else dao.getOldestSignature(address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
        val body = TransOptBody(limit = PAGE_SIZE, before = before)
        val known = stored(address).size
        val rows = if (token == Constants.NATIVE) {
            ParticleNetwork.solana.getTransactionsByAddress(address, body)
        } else {
            ParticleNetwork.solana.getTokenTransactionsByAddress(address, token, body)
        }
        val added = stored(address).size - known
        if (refresh && added > 0) {
            scrollState.postValue(token)
        }
        return added <= 0 || rows.isEmpty()
    }

    private suspend fun stored(address: String): List<TransInfo> =
        DBService.getTransDao().getAllSolTrans(address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId())

    companion object {
        const val PAGE_SIZE = 20
    }
}
