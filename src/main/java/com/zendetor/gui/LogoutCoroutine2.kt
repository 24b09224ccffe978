/*
 * Logs out the current wallet; this throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend  fun LogoutCoroutine2() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
