/*
 * Receives connect results from an IConnectAdapter for an AddWalletChooseFragment. On success it
 * shows the loading dialog, marks the chain confirmed and creates the wallet under the adapter's
 * name in the fragment's lifecycle scope. On error it shows the message and restores the saved
 * chain.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.ConnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class ConnectCallbackHandler(
    private val fragment: AddWalletChooseFragment,
    private val adapter: IConnectAdapter
) : ConnectCallback {

    override fun onConnected(account: Account) {
        if (fragment.dismissed) return
        LoadingDialog.show(fragment.requireContext())
        fragment.chainConfirmed = true
        fragment.lifecycleScope.launch {
            fragment.createWallet(account, adapter.name)
        }
    }

    override fun onError(error: ConnectError) {
        // Hidden before the dismissed check, so the dialog is cleared even when the fragment is
        // gone.
        LoadingDialog.hide()
        if (fragment.dismissed) return
        try {
            ToastyUtil.showError(error.message)
            // Chain restore happens only when savedChainInfo is non-null, and failures are only
            // logged.
            fragment.savedChainInfo?.let { ParticleConnect.setChain(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
