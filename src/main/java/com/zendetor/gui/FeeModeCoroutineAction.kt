package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/**
 * The fee mode of an AA bridge was chosen: the queued transactions go out as one user operation;
 * once it is sent BridgeStatusChecker reports the bridge transaction and closes the screen.
 */
suspend fun FeeModeCoroutineAction(activity: PNBridgeActivity, feeMode: FeeMode) {
    LoadingDialog.show(activity)
    ParticleNetwork.getAAService().quickSendTransaction(
        activity.selectedTransactions.toList(),
        feeMode,
        ParticleMessageSigner2(),
        object : WebServiceCallback<SignOutput> {
            override fun success(output: SignOutput) {
                activity.lifecycleScope.launch(block = BridgeStatusChecker(output, activity))
            }

            override fun failure(errMsg: ErrorInfo) {
                LoadingDialog.hide()
                ToastyUtil.showError(errMsg.message ?: activity.getString(R.string.pn_failed))
            }
        },
        activity.fromData.chainInfo!!.id,
    )
}
