/*
 * Confirmation screen for deleting the private key: close and cancel both dismiss it, while
 * confirm logs out through the fragment held in privateKeyHolder.
 */
package com.zendetor.gui

import android.view.View
import androidx.fragment.app.activityViewModels

class DeletePrivateKeyConfirmDialog :
    BaseBindingFragment<DeleteDialogBindingBase>(R.layout.pn_fragment_delete_private_key_confirm) {

    private val walletViewModel: WalletAaModeChecker by activityViewModels()

    /**
     * Must be set before confirm is tapped; while it is null, confirm does nothing and the screen
     * stays open.
     */
    @JvmField
    var privateKeyHolder: FragmentHolder? = null

    companion object {
        const val REQUEST_CODE = 0x0
    }

    override fun setListeners() {
        with(binding) {
            closeIcon.setOnClickListener(::onCloseClick)
            confirmButton.setOnClickListener(::onConfirmClick)
            cancelButton.setOnClickListener(::onCancelClick)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        privateKeyHolder?.let {
            WalletInfoFragment.logout(it.fragment)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }


}
