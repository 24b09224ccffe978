package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment

/**
 * Loads the EVM history of the wallet in use into the activity tab: from the server (stored
 * first) when [refresh], else what is stored. The pull-to-refresh ends either way.
 */
internal suspend fun loadEvmData(refresh: Boolean, fragment: WalletActivityFragment) {
    try {
        val address = ParticleWallet.walletAddress
        val list = if (refresh) {
            ParticleNetwork.evm.getTransactionsByAddress(address)
        } else {
            DBService.evmTransDao.getAllEvmTrans(address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
        }
        fragment.evmAdapter?.items = list.sortedByDescending { it.timestamp }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        if (fragment.view != null) fragment.binding.refreshLayout.finishRefresh()
    }
}

/** Loads the Solana history of the wallet in use from the server into the activity tab. */
internal suspend fun loadOtherChainData(fragment: WalletActivityFragment) {
    try {
        val list = ParticleNetwork.solana.getTransactionsByAddress(ParticleWallet.walletAddress, null)
        fragment.otherChainAdapter?.items = list
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        if (fragment.view != null) fragment.binding.refreshLayout.finishRefresh()
    }
}
