/*
 * Runs the fee step of a swap behind a loading dialog. In approval mode it adds an encoded
 * approval transaction to tokenList, requests AA fee quotes, stores them in feeQuotes and opens
 * the fee-choice screen. Otherwise it builds one EVM transaction from approvedInfo and signs and
 * sends it through the wallet's connect adapter. Any exception hides the dialog and shows its
 * message or a generic failure text.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

suspend fun swapFeeCoroutine(swapActivity: SwapActivity, approvedInfo: ApprovedInfo?) {
    try {
        LoadingDialog.show(swapActivity)
        if (swapActivity.swapViewModel.isApprovalMode) {
            // When approvedInfo is null, no approval transaction is added and quotes are requested
            // for tokenList as it stands.
            if (approvedInfo != null) {
                val pnTransactions = swapActivity.tokenList
                val data = approvedInfo.tx!!.data
                val to = approvedInfo.tx!!.to
                val amount = approvedInfo.tx!!.value
                // Chains that support EIP-1559 get EIP1559TransactionData and all others get
                // LegacyTransactionData; both use the chain id as a hex string and the EOA address
                // as the sender.
                val txData = if (ParticleNetwork.getChainInfo().isEIP1559Supported) EIP1559TransactionData(
                    chainId = ParticleNetwork.getChainId().toString().toHexStr(),
                    from = ParticleWallet.getEOAPublicAddress(),
                    to = to,
                    value = amount,
                    data = data
                ) else LegacyTransactionData(
                    chainId = ParticleNetwork.getChainId().toString().toHexStr(),
                    from = ParticleWallet.getEOAPublicAddress(),
                    to = to,
                    value = amount,
                    data = data
                )
                pnTransactions.add(txData.encode())
            }
            val resultFromCloud = ParticleNetwork.getAAService().rpcGetFeeQuotes(
                ParticleWallet.getEOAPublicAddress(), swapActivity.tokenList
            )
            // On success the loading dialog is left showing while the fee-choice screen opens. On
            // failure it is hidden and the service's error message, or the generic failure string,
            // is shown.
            if (resultFromCloud.isSuccess) {
                swapActivity.feeQuotes = resultFromCloud.result
                val launcherResult = swapActivity.activityLauncher
                val feeQuotes = swapActivity.feeQuotes!!
                launcherResult.launch(
                    AAFeeChoiceIntentFactory.createIntent(
                        swapActivity,
                        feeQuotes,
                        null
                    )
                )
            } else {
                LoadingDialog.hide()
                ToastyUtil.showError(
                    resultFromCloud.error?.message ?: swapActivity.getString(R.string.pn_failed)
                )
            }
        } else {
            // Outside approval mode, approvedInfo and its tx must be non-null, or the !! throws
            // and the catch block reports the failure.
            val data = approvedInfo!!.tx!!.data
            val to = approvedInfo.tx!!.to
            val amount = approvedInfo.tx!!.value
            val transaction: EVMTransaction = TxFeeHelper.buildTransaction(
                data,
                to,
                amount,
                null,
                null
            )
            val wallet = ParticleWallet.getWallet()!!
            // The adapter is kept on the activity, and the send result arrives through
            // SwapTransactionCallback rather than being returned here.
            swapActivity.connectAdapter = WalletUtils.getConnectAdapter(wallet)
            swapActivity.connectAdapter?.signAndSendTransaction(
                ParticleWallet.getWalletAddress(),
                transaction,
                SwapTransactionCallback(swapActivity)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.message ?: swapActivity.getString(R.string.pn_failed))
    }
}
