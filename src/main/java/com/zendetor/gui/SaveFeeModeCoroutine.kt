package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

/**
 * The fee mode was chosen: the batch goes out as one user operation paid that way, signed by the
 * wallet's owner; BatchSendCallback reports the result.
 */
suspend fun SaveFeeModeCoroutine(activity: BatchSendConfirmActivity, feeMode: FeeMode) {
    LoadingDialog.show(activity)
    val transactions = activity.batchTransactions(activity.batchReceiver())
    ParticleNetwork.getAAService().quickSendTransaction(
        transactions,
        feeMode,
        BatchSendMessageSigner,
        BatchSendCallback(activity),
        null,
    )
}

/** The wallet's connect adapter signs the user operation's hash for the owner's address. */
private object BatchSendMessageSigner : MessageSigner {
    override fun eoaAddress(): String = ParticleWallet.getEOAPublicAddress()

    override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?) {
        val adapter = WalletAdapterUtils.getConnectAdapter(ParticleWallet, WalletUtils)
        adapter?.signMessage(ParticleWallet.getEOAPublicAddress(), message, WebServiceSignCallback(callback), chainId)
    }
}
