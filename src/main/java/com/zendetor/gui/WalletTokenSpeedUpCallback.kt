/*
 * Handles the result of speeding up a transaction from the EVM transaction detail screen. A
 * non-empty hash shows success and closes the screen, while a null or empty hash shows a failure
 * message. Errors show their message and code, and codes 10005 or 8005 also launch a wallet
 * logout.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class WalletTokenSpeedUpCallback(
    val activity: WalletTokenTransDetailEvmActivity
) : TransactionCallback {
    override fun onTransaction(hash: String?) {
        if (!TextUtils.isEmpty(hash)) {
            ToastyUtil.showSuccess("Speed up success")
            activity.finish()
        } else {
            ToastyUtil.showError(activity.getString(R.string.pn_failed))
        }
    }

    override fun onError(error: ConnectError) {
        // The message and code are joined by a single space, so message X with code 8005 shows "X
        // 8005".
        ToastyUtil.showError(error.message + "" + " " + error.code)
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch { logoutWallet() }
        }
    }

}
