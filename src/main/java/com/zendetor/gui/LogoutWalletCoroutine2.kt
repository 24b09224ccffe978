/*
 * Logs out the current wallet; throws when no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

internal suspend fun logoutWalletCoroutine2() {
    val walletInfo = ParticleWallet.getWallet()!!
    WalletUtils.logout(walletInfo)
}
