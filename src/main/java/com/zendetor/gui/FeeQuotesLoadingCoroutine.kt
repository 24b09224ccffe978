/*
 * Builds the encoded transactions for a swap (an optional token approval, then the swap itself)
 * and asks the AA service for fee quotes on them from the EOA address. On success the quotes are
 * kept on the dialog and the fee choice screen is launched through activityLauncher. On any
 * failure the loading dialog is hidden and an error toast is shown. newTransaction builds the
 * EIP-1559 form when the current chain supports it and the legacy form otherwise.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

suspend fun SwapConfirmDialog.FeeQuotesLoadingCoroutine() {
    try {
        val viewModel = this.viewModel
        var txs = viewModel.swapResp
        var approve = viewModel.approvedInfo
        // The approval is appended before the swap, so the list sent for quotes keeps the order
        // approve then swap.
        approve?.let {
            // transactions belongs to the dialog and is only appended to here.
            transactions.add(
                newTransaction(
                    it.tx!!.data,
                    it.tx!!.to,
                    it.tx!!.value
                ).encode()
            )
        }

        // A null swapResp throws here, which the generic catch turns into an error toast.
        txs!!.tx.let {
            transactions.add(
                newTransaction(
                    it.data,
                    it.to,
                    it.value
                ).encode()
            )
        }

        val feeQuotesResp = ParticleNetwork.getAAService().rpcGetFeeQuotes(
            ParticleWallet.getEOAPublicAddress(), transactions
        )
        // Failure reported in the response is shown by its error message, or by the generic
        // failure string if it has none.
        if (feeQuotesResp.isSuccess) {
            feeQuotes = feeQuotesResp.result
            activityLauncher.launch(
                AAFeeChoiceIntentFactory.createIntent(
                    requireContext(),
                    feeQuotes!!,
                    null
                )
            )
        } else {
            LoadingDialog.hide()
            ToastyUtil.showError(
                feeQuotesResp.error?.message ?: getString(R.string.pn_failed)
            )
        }
    } catch (e: ServerException) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.error.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
    }
}

private fun newTransaction(data: String, to: String, value: String): EVMTransaction {
    // The numeric chain id becomes a string first, and that string is then converted by toHexStr.
    val chainId = ParticleNetwork.getChainId().toString().toHexStr()
    // Every transaction is sent from the EOA address, the same one passed to rpcGetFeeQuotes.
    val from = ParticleWallet.getEOAPublicAddress()

    if (ParticleNetwork.getChainInfo().isEIP1559Supported) {
        return EIP1559TransactionData(
            chainId,
            from,
            to,
            value,
            data
        )
    }
    return LegacyTransactionData(
        chainId,
        from,
        to,
        value,
        data
    )
}
