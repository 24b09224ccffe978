package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

/**
 * Answer of the wallet's connect adapter to a Solana send. A sent transaction keeps the receiver
 * as the recent address of the chain and closes the send screen; an error hides the loading state
 * and shows the message, and codes 10005 / 8005 (the session is gone) also log the wallet out.
 */
class SolSendCallback(private val fragment: WalletSolSendFragment) : TransactionCallback {
    override fun onTransaction(txId: String?) {
        fragment.hideLoading()
        val receiver = fragment.binding.etAddress.text.toString().trim()
        fragment.viewModel.saveRecentAddress(receiver)
        ToastyUtil.showSuccess(fragment.getString(R.string.pn_send_success))
        fragment.activity?.finish()
    }

    override fun onError(error: ConnectError) {
        fragment.hideLoading()
        fragment.lifecycleScope.launch {
            DelayedErrorToast(error.message, error.code)
        }
        if (error.code == 10005 || error.code == 8005) {
            fragment.lifecycleScope.launch {
                WalletLogoutSecondaryTask().logout()
            }
        }
    }
}
