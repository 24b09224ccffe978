/*
 * Sends the prepared swap transaction. It builds an EVM transaction from the swap response's data,
 * target and value, then signs and sends it through the current wallet's connect adapter, which
 * reports to a SendTransactionCallback. An exception thrown inside the try, including a missing
 * swap response, hides the loading dialog and shows an error toast.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

suspend fun SwapConfirmDialog.sendSwapTx() {
    try {
        val tx = viewModel.swapResp!!.tx
        val data = tx.data
        val to = tx.to
        val value = tx.value
        val evmTx = TxFeeHelper.buildTransaction(data, to, value, null, null)
        connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        connectAdapter?.signAndSendTransaction(
            ParticleWallet.getWalletAddress(),
            evmTx,
            SendTransactionCallback(this)
        )
    } catch (e: ServerException) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.error.toString() ?: getString(R.string.pn_failed))
    } catch (e: Exception) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
    }
}
