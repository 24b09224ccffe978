package com.zendetor.gui.ui.wallet

import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.walletLogout

/**
 * Checks the current wallet against its adapter: a wallet whose adapter no longer holds its
 * connection (for example after its WalletConnect session was deleted) is logged out.
 */
internal suspend fun syncWalletData() {
    val wallet = ParticleWallet.wallet ?: return
    val adapter = WalletUtils.getConnectAdapter(wallet) ?: return
    if (!adapter.connected(wallet.address)) {
        walletLogout()
    }
}
