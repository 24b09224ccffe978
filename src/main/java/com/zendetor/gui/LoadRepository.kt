package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork

/**
 * Refreshes the NFTs of the wallet in use from the server into the database when the NFT list
 * loads; the list itself pages from the database (NftPagingSourceProvider).
 */
@OptIn(ExperimentalPagingApi::class)
class LoadRepository : RemoteMediator<Int, NftInfo>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, NftInfo>): MediatorResult {
        if (loadType != LoadType.REFRESH || ParticleWallet.wallet == null) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val address = ParticleWallet.walletAddress
            if (ParticleNetwork.isEvmChain()) {
                ParticleNetwork.evm.getTokensAndNFTs(address)
            } else {
                ParticleNetwork.solana.getTokensAndNFTs(address)
            }
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
