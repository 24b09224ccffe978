/*
 * Runs one quote pass of the swap screen. It converts the typed amount using the source token's
 * decimals and fetches a quote, then shows the output amount and rate. Outside AA mode it also
 * checks the native balance against an estimated gas fee. It then checks the ERC20 allowance for a
 * non-native source token and either requests a swap quote and enables swapping, or stops with
 * swapping disabled. The step results are carried in swapState, pendingAmount and approvedInfo on
 * the activity, and each normal exit hides the loading dialog.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlin.math.pow

/**
 * SwapActivity 的兑换流程协程扩展函数。
 */
internal suspend fun SwapActivity.runSwapFlow(inputAmount: Double) {
    try {
        if (swapState.fromToken == null || swapState.toToken == null) {
            return
        }
        // The result is compared with zero next, so an input that yields no units ends the flow
        // with the "too less" label.
        var amount = inputAmount.toWeiAmount(swapState.fromToken!!.decimals)
        if (amount == BigInteger.valueOf(0L)) {
            binding.swapButton.text = getString(R.string.pn_swap_too_less)
            LoadingDialog.hide()
            return
        }
        try {
            swapState.setQuote(
                swapState.fetchQuote(
                    swapState.fromToken!!.address,
                    swapState.toToken!!.address,
                    amount
                )
            )
        } catch (e: ServerException) {
            e.printStackTrace()
            ToastyUtil.showError(e.error.message + ' ' + (e.error.data ?: ""))
            LoadingDialog.hide()
            return
        } catch (e: CancellationException) {
            e.printStackTrace()
            LoadingDialog.hide()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: "")
            LoadingDialog.hide()
            return
        }

        // setQuote can leave no quote, which clears the displayed values instead of continuing.
        if (swapState.quote == null) {
            resetQuoteDisplay()
            LoadingDialog.hide()
            return
        }
        updateToAmount(BigInteger(swapState.quote!!.toTokenAmount))
        updateRateText(BigInteger(swapState.quote!!.fromTokenAmount), BigInteger(swapState.quote!!.toTokenAmount))

        if (!ParticleNetwork.isAAModeEnable()) {
            val balance = ParticleNetwork.evm.getBalance(ParticleWallet.getWalletAddress())
            val gasFees = ParticleNetwork.evm.suggestedGasFees().result!!

            // step1. 下面是计算 EOA 手续费
            val estimatedGas = swapState.quote!!.estimatedGas.prefixedHexToBigInteger()
            val bEstimatedGas = BigDecimal(estimatedGas)
            // The fee is maxFeePerGas times 10^9 times the estimated gas; for example, 2.5 and
            // 100000 gas give 2.5e14 smallest units.
            val nativeGasFee = BigDecimal.valueOf(gasFees.high.maxFeePerGas.toDouble())
                .multiply(BigDecimal.valueOf(10.0.pow(9.0))).multiply(bEstimatedGas)
            val fees = nativeGasFee.toBigInteger()
            updateFeeText(fees)
            if (balance < fees) {
                binding.swapButton.text = getString(R.string.pn_not_enough_fee_to_swap) // 4. 换币按钮变为：
                LoadingDialog.hide()
                return
            }
            if (swapState.fromToken!!.address == Constants.NATIVE) {
                // For example, a balance of 1e18, fees of 1e15 and an amount of 1e18 exceed the
                // balance, so the amount becomes 1e18 − 6e15 = 9.94e17. It is kept in
                // pendingAmount for the quote request below.
                if (amount + fees > balance) { // 5. 余额不足以支付数量加手续费时，改用余额减去 6 倍手续费
                    amount = balance - fees * BigInteger.valueOf(6L)
                    this@runSwapFlow.pendingAmount = amount
                    if (amount < BigInteger.valueOf(0)) {
                        binding.swapButton.text = getString(R.string.pn_not_enough_fee_to_swap)
                        LoadingDialog.hide()
                        return
                    }
                }
            }
        }

        // step2. 下面开始处理 ERC20 的授权
        var isApproved = swapState.fromToken!!.address == Constants.NATIVE
        if (!isApproved) {
            val approvalProvider = swapState.quote!!.provider
            val info = fetchApproval(
                swapState.fromToken!!.address,
                amount, approvalProvider
            )
            isApproved = info.approved
            Logger.log("devlog", "检查授权结果：$isApproved")
            // The fetched info is kept on the activity so the AA branch can hand it to swapState.
            approvedInfo = info
            if (!isApproved && !ParticleNetwork.isAAModeEnable()) {
                updateApproveButton()
            }
        }
        if (ParticleNetwork.isAAModeEnable()) { // aa模式下, 即使未授权也去询问swap报价。
            if (!isApproved) {
                swapState.setApprovedInfo(approvedInfo)
            }
            // Uses the balance-reduced amount when one is stored, otherwise the converted input.
            val swapAmount = this@runSwapFlow.pendingAmount ?: amount
            val swapProvider = swapState.quote!!.provider // 无授权时， 需要带上approvedInfo去询问报价
            requestSwapQuote(swapAmount, swapProvider)

            enableSwapButton()
            binding.approveButton.visibility = View.GONE
        } else if (!isApproved) { // 非AA模式下，未授权时， 不去获取报价
            disableSwapButtonOnUi()
            LoadingDialog.hide()
            startCountdown()
            return
        } else {  // 非AA模式下，已授权时， 去获取报价
            val swapAmount = this@runSwapFlow.pendingAmount ?: amount
            val swapProvider = swapState.quote!!.provider
            requestSwapQuote(swapAmount, swapProvider)

            enableSwapButton()
            binding.approveButton.visibility = View.GONE
        }
        LoadingDialog.hide()
        // The countdown starts after every branch that reaches the end, as it also does in the
        // unapproved branch.
        startCountdown()
    } catch (e: ServerException) {
        val error = e.error
        e.printStackTrace()
        ToastyUtil.showError(error.message + " " + error.data)
        LoadingDialog.hide()
    } catch (e: CancellationException) {
        LoadingDialog.hide()
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showError(e.message ?: "")
        LoadingDialog.hide()
    }
}
