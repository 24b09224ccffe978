/*
 * Logs out the current wallet, throwing if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend fun logoutWallet() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
