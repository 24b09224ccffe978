/*
 * Logs out ParticleWallet.wallet through WalletUtils; a null wallet throws.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

private class LogoutWalletCoroutine {

    suspend fun run() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }

}
