/*
 * Sets the current wallet's chain name and id from chainInfo and saves it through WalletUtils;
 * throws when no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

internal suspend fun setWalletChainCoroutine(chainInfo: ChainInfo) {
    val walletInfo = ParticleWallet.getWallet()!!
    walletInfo.chainName = chainInfo.name
    walletInfo.chainId = chainInfo.id
    WalletUtils.setWalletChain(walletInfo)
}
