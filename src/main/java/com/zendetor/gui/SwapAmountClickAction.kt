/*
 * Handles the swap screen's confirm click. On a non-EVM chain, or with a connected wallet, it
 * copies the amount, the formatted amount, the from and to texts and the slippage into
 * swapViewModel. It then stops the countdown and shows SwapConfirmDialog. Otherwise it starts a
 * wallet connection instead.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.AmountUtilsKt.toWeiAmount
import com.wallet.connect.adapter.WalletConnectAdapter

class SwapAmountClickAction(private val activity: SwapActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!ParticleNetwork.isEvmChain() || activity.isWalletConnected()) {
            activity.swapViewModel.amount = activity.pendingAmount
                ?: toWeiAmount(
                    getTrimmedTextOrDefault(activity.binding.etAmount, "0").toDouble(),
                    activity.swapViewModel.fromToken!!.decimals
                )
            activity.swapViewModel.formattedAmount = AmountFormatter.format(
                activity.swapViewModel.amount,
                activity.swapViewModel.fromToken!!.decimals,
                "", "", activity.swapViewModel.fromToken!!.decimals
            )
            activity.swapViewModel.fromAmount = activity.binding.fromAmountView.text.toString()
            activity.swapViewModel.toAmount = activity.binding.toAmountView.text.toString()
            // toFloat throws NumberFormatException if the slippage text is not a number.
            activity.swapViewModel.slippage = activity.binding.slippageView.text.toString().toFloat()

            activity.countdownJob?.cancel()

            val dialog = SwapConfirmDialog().apply {
                activityHolder = SwapActivityHolder(this@SwapAmountClickAction.activity)
            }
            dialog.show(activity.supportFragmentManager, "")
        } else {
            // Connects with null options; the !! throws when no wallet or adapter is set.
            val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
            connectAdapter.connect(null, WalletConnectCallback2())
            if (connectAdapter is WalletConnectAdapter) {
                WalletConnectTabFragment().setConnectCallback(WalletConnectCallbackImpl())
            }
        }
    }
}
