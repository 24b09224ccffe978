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

        // Only codes 10005 and 8005 trigger handleSwapError. Other errors just show the toast.
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                handleSwapError()
            }
        }
    }
}
