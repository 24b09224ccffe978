package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

/**
 * Looks up the stored balance row of [address] (a token address, or the native one) for the
 * wallet on the current chain and hands it to the send screen through resultLiveData. An unknown
 * token leaves the screen as it is.
 */
class ValidateAddressCoroutine(private val address: String, private val viewModel: SendViewModel) {
    suspend fun run() {
        val token = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.walletAddress,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            address
        ) ?: return
        viewModel.resultLiveData.value = token
    }
}
