package com.zendetor.gui.ui.wallet

import com.walletconnect.sign.client.Sign
import com.zendetor.gui.SessionDeletedSyncContinuation
import com.zendetor.gui.WalletConnectEventCollector

/** One wallet-side WalletConnect event: proposals open the approve sheet, requests are answered. */
@Suppress("UNCHECKED_CAST")
internal suspend fun PnWalletMainFragment.handleWalletConnectEvent(event: Sign.Model) {
    (WalletConnectEventCollector(this, null) as suspend (Any?) -> Any?).invoke(event)
}

/** A deleted session re-syncs the wallet. */
@Suppress("UNCHECKED_CAST")
internal suspend fun PnWalletMainFragment.handleSessionDeleted(event: Sign.Model) {
    (SessionDeletedSyncContinuation(this, null) as suspend (Any?) -> Any?).invoke(event)
}
