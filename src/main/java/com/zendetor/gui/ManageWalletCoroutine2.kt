/*
 * Calls loadWallets on the given activity from a coroutine.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity

suspend fun  ManageWalletCoroutine2(activity:ManageWalletActivity ) {
    activity.loadWallets()
}
