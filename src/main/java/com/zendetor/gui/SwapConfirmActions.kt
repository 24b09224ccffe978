package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.solana
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.isSupportedERC4337
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigInteger

/**
 * The confirm sheet's Continue: stops the price refresh and sends the swap. A fusion order is
 * signed; in AA mode the fee quotes of the approval still needed and the swap are asked for and the
 * fee choice screen opens (FeeQuotesLoadingCoroutine; its answer comes back to the sheet as
 * SwapFeeModeTask); else the swap goes to the wallet: on an EVM chain the
 * transaction the server built, on Solana the transactions of the chosen route.
 */
class SwapContinueAction(private val dialog: SwapConfirmDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.updateJob?.cancel()
        LoadingDialog.show(dialog.requireActivity())
        when {
            dialog.viewModel.orderData != null -> dialog.signTypedData()
            !ParticleNetwork.isEvmChain() -> dialog.lifecycleScope.launch { dialog.sendSolanaSwap() }
            ParticleNetwork.isAAModeEnable() && ParticleNetwork.getChainInfo().isSupportedERC4337() ->
                dialog.lifecycleScope.launch {
                    dialog.transactions.clear()
                    dialog.FeeQuotesLoadingCoroutine()
                }
            else -> dialog.lifecycleScope.launch { dialog.sendSwapTx() }
        }
    }
}

/** Solana: the route's transactions as the server serialized them, signed and sent by the wallet. */
suspend fun SwapConfirmDialog.sendSolanaSwap() {
    try {
        val quote = viewModel.solanaQuote ?: run {
            fetchSwapQuote()
            viewModel.solanaQuote!!
        }
        val transactions = ParticleNetwork.solana.swapGetTransactions(ParticleWallet.getWalletAddress(), quote)
        connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        for (transaction in transactions) {
            connectAdapter?.signAndSendTransaction(
                ParticleWallet.getWalletAddress(),
                transaction.serializedTransaction,
                SendTransactionCallback(this)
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

/**
 * The confirm sheet's price refresh: counts [SwapConfirmDialog.retryLimit] seconds down on the
 * sheet, then asks for the quote again and shows its amounts; runs until cancelled.
 */
class SwapPriceUpdater(private val dialog: SwapConfirmDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            for (seconds in dialog.retryLimit downTo 1) {
                dialog.binding.tvCountDown.text = "0:" + String.format("%02d", seconds)
                delay(dialog.delayMillis)
            }
            dialog.refreshQuote()
        }
    }
}

/** Asks for the quote again and shows the amount it gives; a failure leaves the shown quote. */
suspend fun SwapConfirmDialog.refreshQuote() {
    try {
        fetchSwapQuote()
        val to = viewModel.toToken ?: return
        val out = if (ParticleNetwork.isEvmChain()) viewModel.swapResp?.toTokenAmount else viewModel.solanaQuote?.outAmount
        if (out != null) {
            viewModel.toAmount = AmountUtilsKt.fromWeiAmount(BigInteger(out), to.decimals).toPlainString()
            binding.tvToAmount.text = "${viewModel.toAmount} ${to.name}"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        showLoadedState()
    }
}

/** The sheet's refresh button: the quote at once, then the countdown again. */
class UpdatePriceAction(private val dialog: SwapConfirmDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.updateJob?.cancel()
        dialog.lifecycleScope.launch {
            dialog.refreshQuote()
            dialog.startPriceUpdates()
        }
    }
}

/**
 * Back on the sheet after the wallet was asked to sign: the wallet answers through its callback;
 * one that came back without an answer leaves no loader behind.
 */
class SwapResumeTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        LoadingDialog.hide()
    }
}

/**
 * AA mode: the quoted transactions (the approval still needed, then the swap) sent as one user
 * operation with the fee paid as picked on the fee choice screen, signed by the wallet's owner.
 */
class SwapFeeModeTask(private val dialog: SwapConfirmDialog, private val feeMode: FeeMode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val sent = SendTransactionCallback(dialog)
            ParticleNetwork.getAAService().quickSendTransaction(
                dialog.transactions.toList(),
                feeMode,
                ParticleMessageSigner(dialog),
                object : WebServiceCallback<SignOutput> {
                    override fun success(output: SignOutput) = sent.onTransaction(output.signature)
                    override fun failure(errMsg: ErrorInfo) = sent.onError(ConnectError.Custom(errMsg.errCode, errMsg.message))
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: dialog.getString(R.string.pn_failed))
        }
    }
}

/** A fusion order signed by the wallet: the sheet closes and shows the signature. */
class SignCallback(private val orderInfo: Any?, private val dialog: SwapConfirmDialog) : com.connect.common.SignCallback {
    override fun onSigned(signature: String) {
        LoadingDialog.hide()
        dialog.dismissOnClose = false
        dialog.dismissAllowingStateLoss()
        SignatureDialogHelper.showSignatureDialog(dialog.parentFragmentManager, listOf(signature))
    }

    override fun onError(error: com.connect.common.model.ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message ?: dialog.getString(R.string.pn_failed))
        dialog.startPriceUpdates()
    }
}

/** Views of the swap confirm sheet that its binding class does not name. */
internal val SwapInfoBindingBase.tvRate: android.widget.TextView get() = root.findViewById<android.widget.TextView>(R.id.tvTo)!!
internal val SwapInfoBindingBase.layoutTip: View? get() = mcvNetworkFee
internal val SwapInfoBindingBase.ivUpdatePrice: View get() = rlUpdatePrice
internal val SwapInfoBindingBase.progressUpdatePrice: View get() = root.findViewById<View>(R.id.progress) ?: View(root.context)
