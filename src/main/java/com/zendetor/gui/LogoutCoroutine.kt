/*
 * Logs out the current wallet, which must be non-null here.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

internal suspend fun logoutCurrentWallet() {
    WalletUtils.logout(ParticleWallet.getWallet()!!)
}
