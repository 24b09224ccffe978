/*
 * Handles the outcome of a transaction request started from the wallet fragment. On success it
 * answers the pending request with the result and broadcasts it over EventBus. On error it
 * processes the result and, for two specific codes, logs the wallet out.
 */
package com.zendetor.gui

import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.data.event.AADeploySuccessEvent
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.view.LoadingDialog
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

internal class AaDeployCallback(private val fragment: PnWalletMainFragment) : TransactionCallback {

    override fun onTransaction(transaction: String?) {
        LoadingDialog.hide()
        // Both values must already be set on the fragment when this callback fires, or the !!
        // throws before any response is sent.
        val topic = fragment.aaTopic!!
        val requestId = fragment.aaRequestId!!
        // A null transaction is answered as an empty string, and the same empty string goes into
        // the success event.
        fragment.sendResp(topic, requestId, transaction ?: "")
        fragment.processWalletConnectResult()

        // The response and result processing above already ran before the success event is
        // posted.
        EventBus.getDefault().post(AADeploySuccessEvent(transaction ?: ""))
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        fragment.processWalletConnectResult()

        // Only these two codes trigger a logout; any other error just hides the loading dialog and
        // processes the result.
        if (error.code == 10005 ||
            error.code == 8005) {
            // The logout runs in a coroutine tied to the fragment's lifecycle, so it is cancelled
            // if the fragment is destroyed.
            fragment.lifecycleScope.launch {
                walletLogout()
            }
        }
    }
}
