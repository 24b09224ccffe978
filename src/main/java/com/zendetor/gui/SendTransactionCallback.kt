/*
 * Handles the outcome of a swap transaction sent from a SwapConfirmDialog. Both outcomes hide the
 * loading dialog. A failure shows an error toast and restarts price updates. On success the dialog
 * is closed and a signature dialog is shown for the returned id.
 */
package com.zendetor.gui

import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.SignatureDialogHelper.showSignatureDialog
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SendTransactionCallback(private val fragment: SwapConfirmDialog) : TransactionCallback {
    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(fragment.getString(R.string.pn_failed))
        fragment.startPriceUpdates()
        // Only codes 10005 and 8005 also log the wallet out, launched in the dialog's
        // lifecycleScope.
        if (error.code == 10005 || error.code == 8005) {
            fragment.lifecycleScope
                .launch {
                    walletLogout()
                }
        }
    }

    override fun onTransaction(txId: String?) {
        LoadingDialog.hide()
        fragment.dismissOnClose = false
        fragment.dismissAllowingStateLoss()

        val fragmentManager = fragment.parentFragmentManager
        showSignatureDialog(
            fragmentManager, listOf(txId!!)
        )
    }
}
