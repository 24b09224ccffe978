package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

/**
 * Send on the bridge screen in AA mode: the queued transactions (approve, then bridge) are quoted
 * as one user operation and the fee choice screen opens; its result goes to FeeModeCoroutineAction.
 */
suspend fun PNBridgeActivity.SwapCoroutineAction() {
    try {
        val response = ParticleNetwork.getAAService()
            .rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), selectedTransactions.toList())
        val quotes = response.result
        if (response.isSuccess && quotes != null) {
            feeQuotesResult = quotes
            feeModeLauncher.launch(AAFeeChoiceIntentFactory.createIntent(this, quotes, fromData.chainInfo!!.id))
        } else {
            LoadingDialog.hide()
            ToastyUtil.showError(response.error?.message ?: getString(R.string.pn_failed))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
    }
}
