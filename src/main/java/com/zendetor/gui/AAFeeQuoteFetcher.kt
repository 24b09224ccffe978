/*
 * Asks the AA service for fee quotes on the fragment's current transaction hex, sent from the EOA
 * address. It then stores the topic, request id and quotes on the fragment and launches the
 * fee-choice intent through the fragment's result launcher. A failed response only hides the
 * loading dialog and returns, leaving the fragment's fields untouched.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.view.LoadingDialog

suspend fun fetchAAFeeQuotes(
    fragment: PnWalletMainFragment,
    topic: String,
    requestId: Long,
) {
    ParticleNetwork.getAAService()
        .rpcGetFeeQuotes(
            ParticleWallet.getEOAPublicAddress(),
            listOf(fragment.currTransHex!!)
        ).let {
            it as JsonRpcResponse
            if (!it.isSuccess()) {
                LoadingDialog.hide()
                return
            }

            fragment.aaTopic = topic
            fragment.aaRequestId = requestId
            fragment.feeQuotesResult = it.getResult() as FeeQuotesResult?
            fragment.launcherResult.launch(
                AAFeeChoiceIntentFactory.createIntent(
                    fragment.requireContext(),
                    fragment.feeQuotesResult!!,
                    null,
                )
            )
        }
}
