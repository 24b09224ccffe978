/*
 * Relays EVM send results to the send fragment: an error clears the loading state and shows a
 * delayed toast, and a transaction hash goes to the fragment's handler.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

internal class EvmSendTransactionCallback(private val fragment: WalletEvmSendFragment) : TransactionCallback {
    override fun onError(error: ConnectError) {
        fragment.dismissLoading()
        fragment.lifecycleScope.launch {
            DelayedErrorToast(error.message, error.code)
        }
        // For either of these two codes the wallet is also logged out, in its own coroutine that
        // runs alongside the toast.
        if (error.code == 10005 || error.code == 8005) {
            fragment.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    override fun onTransaction(transHash: String) {
        fragment.handleTransaction(transHash)
    }
}
