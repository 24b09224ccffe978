package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import kotlinx.coroutines.launch

/**
 * Watches the wallet-management view model's walletHelper: a wallet added, renamed or chosen is
 * saved, then the list is built again.
 */
class ChangeCallback(private val activity: ManageWalletActivity) : (WalletInfo?) -> Unit {
    override fun invoke(walletInfo: WalletInfo?) {
        activity.lifecycleScope.launch {
            if (walletInfo != null) {
                WalletUpdateContinuation(walletInfo, activity).update()
            } else {
                activity.loadWallets()
            }
        }
    }
}
