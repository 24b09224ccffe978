/*
 * A Paging RemoteMediator for the wallet's EVM transactions, covering either the native token or a
 * single token address. Only the ALL status launches a refresh at startup. Refresh and append
 * loads read the cached transactions, signal start when the cache is empty, and request the
 * transactions from the network. They then signal finish and report that the end of pagination has
 * been reached.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.db.table.EvmTrans
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.network.FetchCallBack
import com.zendetor.gui.utils.Constants
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.paging.RemoteMediator
import androidx.paging.LoadType

class TransactionPagingSource(
    private val address: String,
    callBack: FetchRefreshCallback,
    private val transStatus: TransStatus
) : RemoteMediator<Int, EvmTrans>() {

    /**
     * Only start and finish are called on it.
     */
    private val callBack: FetchCallBack = callBack

    override suspend fun initialize(): InitializeAction {
        // For any status other than ALL, the cached data shows at startup without a load through
        // this mediator.
        return if (transStatus != TransStatus.ALL)
            InitializeAction.SKIP_INITIAL_REFRESH
        else
            InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, EvmTrans>
    ) = try {
        when (loadType) {
            // Prepend loads report the end of pagination at once, so nothing is ever loaded before
            // the first item.
            LoadType.PREPEND -> {
                MediatorResult.Success(true)
            }
            else -> {
                // Constants.NATIVE selects every transaction for the wallet on the current chain;
                // any other value is used as a token address filter.
                var trans = if (Constants.NATIVE == address) {
                    DBService.getEvmTransDao().getAllEvmTrans(
                        ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(),
                        ParticleNetwork.getChainId()
                    )
                } else {
                    DBService.getEvmTransDao().getAllEvmTransByMint(
                        ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(),
                        ParticleNetwork.getChainId(), address
                    )
                }

                // start fires only when the cache is empty, but finish fires after every refresh
                // and append, so finish can arrive without a matching start.
                if (trans.isEmpty()) {
                    callBack.start()
                }
                var result: Boolean = fetchTransactions()
                callBack.finish()
                // Because fetchTransactions always returns true, each load ends pagination and no
                // further append is requested.
                MediatorResult.Success(result)
            }
        }
    } catch (e: Exception) {
        // A failed query or request still signals finish, so the matching end signal is sent
        // before the error result is returned.
        callBack.finish()
        MediatorResult.Error(e)
    }

    /**
     * Requests the wallet's transactions from the network.
     * @return always true, which ends the pagination
     */
    suspend fun fetchTransactions(): Boolean {
        var transactionsNetworkResponse =
            ParticleNetwork.getEvm().getTransactionsByAddress(ParticleWallet.getWalletAddress())

        return true
    }

}
