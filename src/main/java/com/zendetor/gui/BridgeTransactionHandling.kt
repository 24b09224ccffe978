package com.zendetor.gui

import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.coroutineScope

/** The bridge transaction was sent (its hash): BridgeStatusChecker reports it and closes the screen. */
suspend fun handleTransaction(activity: PNBridgeActivity, transaction: String) = coroutineScope {
    BridgeStatusChecker(SignOutput(transaction), activity).invoke(this)
}

/** The wallet refused the bridge transaction as signed out (codes 10005 / 8005): it is logged out. */
suspend fun handleTransactionError() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
