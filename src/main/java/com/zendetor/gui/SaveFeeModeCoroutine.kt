package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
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
        ParticleMessageSigner2(),
        BatchSendCallback(activity),
        null,
    )
}
