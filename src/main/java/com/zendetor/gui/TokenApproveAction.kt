package com.zendetor.gui

import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError

/**
 * Approve on the bridge screen (outside AA mode): the wallet signs and sends the allowance
 * transaction the quote step prepared; once it is sent the quote is fetched again.
 */
suspend fun PNBridgeActivity.TokenApproveAction() {
    val transaction = evmTransaction ?: return
    val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!) ?: return
    LoadingDialog.show(this)
    adapter.signAndSendTransaction(
        ParticleWallet.getWalletAddress(),
        transaction.encode(),
        object : TransactionCallback {
            override fun onTransaction(transaction: String) {
                LoadingDialog.hide()
                evmTransaction = null
                hideSendLoading()
                refreshSendState()
            }

            override fun onError(error: ConnectError) {
                LoadingDialog.hide()
                ToastyUtil.showError(error.message)
            }
        },
        fromData.chainInfo!!.id
    )
}
