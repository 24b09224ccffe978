/*
 * Saves the edited wallet info to the database, then reloads the activity's wallet list once the
 * update has finished so the list reflects the saved values.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity

class WalletUpdateContinuation(
    private val info: WalletInfo,
    private val activity: ManageWalletActivity,
) {

    suspend fun update() {
        DBService.walletInfoDao.updateWallet(info)
        activity.reloadWalletList()
    }
}
