/*
 * Receives the outcome of a bridge transaction for PNBridgeActivity and runs follow-up work in the
 * activity's lifecycle scope, so it is cancelled when the activity is destroyed.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class BridgeTransactionCallback(private val activity: PNBridgeActivity) : TransactionCallback {
    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
        // Only error codes 10005 and 8005 go on to LogoutCoroutine2; every error first hides the
        // loading dialog and shows its message.
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                LogoutCoroutine2()
            }
        }
    }

    override fun onTransaction(transaction: String) {
        activity.lifecycleScope.launch {
            handleTransaction(activity, transaction)
        }
    }
}
