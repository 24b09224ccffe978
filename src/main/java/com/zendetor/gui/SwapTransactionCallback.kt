package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SwapTransactionCallback(private val activity: SwapActivity) : TransactionCallback {
    override fun onTransaction(txSig: String) {
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            handleSwapTransaction(activity, txSig)
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)

        // Only codes 10005 and 8005 log the wallet out. Other errors just show the toast.
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                walletLogout()
            }
        }
    }
}

/**
 * The approval was sent: after its confirmation check the quote is asked again (SwapErrorHandler,
 * also when the check fails), which finds the allowance and enables the swap.
 */
internal fun handleSwapTransaction(activity: SwapActivity, txSig: String) {
    activity.lifecycleScope.launch { activity.checkTransactionConfirmed(txSig) }
        .invokeOnCompletion { SwapErrorHandler(activity).invoke(it) }
}
