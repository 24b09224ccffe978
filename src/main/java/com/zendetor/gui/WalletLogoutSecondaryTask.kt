/*
 * Logs out the current wallet; throws if none is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class WalletLogoutSecondaryTask {
    suspend fun logout() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
