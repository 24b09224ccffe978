/*
 * Suspending helper that logs out ParticleWallet's current wallet through WalletUtils.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

internal suspend fun walletLogout() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
