/*
 * Reports the result of an EVM send. On success it tells the fragment and saves the receiver as a
 * recent address. On failure it hides loading and shows a delayed error toast in the fragment's
 * lifecycleScope, and two error codes also trigger a wallet logout.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.launch

class EvmSendCallback(val fragment: WalletEvmSendFragment) : TransactionCallback {
    override fun onTransaction(hash: String?) {
        fragment.onTransactionSent(hash)
        val sendViewModel: SendViewModel = fragment.sendViewModelLazy.value
        // For receivers passing endsWithDot, the address mapped in resolvedAddresses is saved when
        // present, otherwise the text as entered.
        if (fragment.getReceiverAddress().endsWithDot()) {
            sendViewModel.saveRecentAddress(
                if (fragment.resolvedAddresses.containsKey(fragment.getReceiverAddress())) fragment.resolvedAddresses[fragment.getReceiverAddress()]!! else fragment.getReceiverAddress()
            )
        } else {
            sendViewModel.saveRecentAddress(fragment.getReceiverAddress())
        }
    }

    override fun onError(error: ConnectError) {
        fragment.hideLoading()
        val message = error.message
        val code: Int = error.code
        fragment.lifecycleScope.launch {
            DelayedErrorToast(
                message,
                code
            )
        }
        // Logout is launched in its own coroutine, independently of the toast coroutine.
        if (error.code == 10005 || error.code == 8005) {
            fragment.lifecycleScope.launch {
                logoutWalletCoroutine2()
            }
        }
    }
}
