/*
 * A BaseSheetFragment holding a single-event WalletInfo LiveData and a WalletHelper. checkAAMode
 * returns WalletUtils.startOrSyncAAMode's Boolean.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.WalletHelper

class WalletAaModeChecker: BaseSheetFragment() {

    @JvmField val walletStore = SingleEventLiveData<WalletInfo?>()
    @JvmField val walletHelper = WalletHelper()

    suspend fun checkAAMode(walletInfo: WalletInfo): Boolean {
        return WalletUtils.startOrSyncAAMode(walletInfo)
    }

}
