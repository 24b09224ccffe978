package com.zendetor.gui

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.gui.SignatureDialogHelper.showSignatureDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SignCallback2(val fragment: SwapConfirmDialog) :
    WebServiceCallback<SignOutput> {
    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()
        ToastyUtil.showError(fragment.getString(R.string.pn_failed))
        // Price updates restart after any failure, including those that log the wallet out.
        fragment.startPriceUpdates()

        // Only codes 10005 and 8005 log the wallet out, in this dialog's scope.
        if (errMsg.code == 10005 || errMsg.code == 8005) {
            fragment.lifecycleScope
                .launch {
                    logoutWalletJob()
                }
        }
    }

    override fun success(output: SignOutput) {
        LoadingDialog.hide()
        // Cleared before dismissing. The signature is asserted non-null, so a missing one throws.
        fragment.dismissOnClose = false
        fragment.dismissAllowingStateLoss()
        showSignatureDialog(
            fragment.parentFragmentManager,
            listOf(output.signature!!)
        )
    }
}
