/*
 * Reads the joined token info for one address on the current wallet and chain and publishes it to
 * the view model.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class TokenRatesLoader(private val address: String, private val viewModel: TokenRecordsViewModel) {
    suspend fun load() {
        val tokenInfo = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            address
        )

        if (tokenInfo != null) {
            // A missing row leaves the previous value in place; setting value directly needs the
            // main thread.
            viewModel.loadState.value = tokenInfo
        }

    }
}
