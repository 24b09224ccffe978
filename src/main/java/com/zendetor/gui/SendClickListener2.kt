package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/**
 * Send on the batch confirm screen: once the receiver is valid, the AA service quotes the fees of
 * the whole batch as one user operation and the fee choice screen opens; its result (500 native,
 * 501 gasless, 503 token) sends the batch (BatchSendConfirmActivity.handleActivityResult).
 */
class SendClickListener2(private val activity: BatchSendConfirmActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val receiver = activity.binding.etAddress.text.toString().trim()
        if (BatchSendConfirmActivity.validateAddress(activity, receiver)) return
        LoadingDialog.show(activity)
        activity.lifecycleScope.launch {
            try {
                val transactions = activity.batchTransactions(activity.batchReceiver())
                val response = ParticleNetwork.getAAService()
                    .rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), transactions)
                val quotes = response.result
                if (response.isSuccess && quotes != null) {
                    activity.feeQuotesResult = quotes
                    activity.activityResultLauncher.launch(
                        AAFeeChoiceIntentFactory.createIntent(activity, quotes, ParticleNetwork.getChainId())
                    )
                } else {
                    LoadingDialog.hide()
                    ToastyUtil.showError(response.error?.message ?: activity.getString(R.string.pn_failed))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
            }
        }
    }
}
