/*
 * Receives results from the WalletConnect tab. A successful connect dismisses the tab dialog and
 * launches wallet creation in the choosing fragment's lifecycle scope. An error dismisses the
 * dialog, logs the error and shows its message.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.Logger
import kotlinx.coroutines.launch

class WalletConnectTabCallbackImpl(
    val fragment: WalletConnectTabFragment,
    val connectContext: AddWalletChooseFragment
) : WallectConnectTabCallback {
    override fun onConnect(account: Account, wallectName: String) {
        fragment.dismissAllowingStateLoss()
        // The job is stored on the choosing fragment, and the coroutine is bound to that
        // fragment's lifecycle scope rather than the dismissed dialog's.
        connectContext.connectJob = connectContext.lifecycleScope
            .launch { connectContext.createWallet(account, wallectName) }
    }

    override fun onConnectError(error: ConnectError) {
        // 处理连接错误
        try {
            fragment.dismissAllowingStateLoss()
            Logger.d("MetaMask error: $error")
            ToastyUtil.showError(error.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
