/*
 * Returns at once if the view model already has the fragment's token. Otherwise it syncs the
 * chain's token list and collects wallet tokens, and loads the token's info directly if it is
 * still missing. The loading dialog stays up throughout and is hidden in finally.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.view.LoadingDialog

internal suspend fun loadTokenDetail(fragment: WalletTokenDetailEvmFragment) {
    val tokenSupported = fragment.viewModel.value.hasToken(fragment.tokenAddress)
    if (tokenSupported) {
        return
    }
    LoadingDialog.show(fragment.requireActivity())
    try {
        ChainTokenSyncer.syncTokenList(com.zendetor.base.ParticleNetwork.getChainInfo())
        WalletTokenCollector.collectWalletTokens(null)
        if (!fragment.viewModel.value.hasToken(fragment.tokenAddress)) {
            WalletTokenDetailEvmFragment.loadTokenInfo(fragment)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        LoadingDialog.hide()
    }
}
