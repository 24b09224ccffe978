/*
 * Logs out the current wallet, and throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

internal suspend fun logoutWalletJob() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
