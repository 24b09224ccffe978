/*
 * Logs out the current wallet; the !! throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend fun logoutCurrentWallet() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
