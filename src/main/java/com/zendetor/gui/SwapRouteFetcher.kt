/*
 * Fetches swap quotes for the selected token pair and shows the first quote's output amount, rate,
 * fee and price impact. It enables the swap button and starts the countdown once the wallet's SOL
 * balance covers a fee and rent reserve. When the input is native SOL and the amount plus the
 * reserve exceeds the balance, it stores a reduced amount on the activity and asks for a new quote
 * instead. Any exception, including a malformed quote field, resets the quote display and hides
 * the loading dialog.
 */
package com.zendetor.gui

import com.zendetor.api.getSolana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import java.math.BigDecimal
import java.math.BigInteger

class SwapRouteFetcher(
    private val activity: SwapActivity,
    private val presetAmount: BigInteger?,
    private val humanAmount: Double
) {

    suspend fun fetch() {
        try {
            val vm = activity.swapViewModel.value
            val inToken = vm.inToken ?: return
            val outToken = vm.outToken ?: return

            // A preset raw amount takes precedence over converting humanAmount with the input
            // token's decimals.
            val weiAmount = presetAmount ?: NumberUtil.toWei(humanAmount, inToken.decimals)

            // A zero amount is reported as too small, and no quote is requested.
            if (weiAmount == BigInteger.valueOf(0)) {
                activity.binding.tvSwapStatus.text = activity.getString(R.string.pn_swap_too_less)
                LoadingDialog.hide()
                return
            }

            val quoteData = vm.fetchQuotes(inToken.address, outToken.address, weiAmount)

            // When no routes come back, the previously shown quote values are cleared.
            if (quoteData.isEmpty()) {
                activity.resetQuoteDisplay()
                LoadingDialog.hide()
                return
            }

            // Only the first quote is used. Its amounts and price impact arrive as strings and are
            // parsed here, so a malformed value throws into the catch below.
            val router = quoteData[0]

            val outAmount = BigInteger(router.get("outAmount").asString)
            val inAmount = BigInteger(router.get("inAmount").asString)
            val priceImpactPct = BigDecimal(router.get("priceImpactPct").asString)

            if (outAmount == BigInteger.valueOf(0)) {
                activity.binding.tvSwapStatus.text = activity.getString(R.string.pn_swap_too_less)
                LoadingDialog.hide()
                return
            }

            val solana = ParticleNetwork.getSolana()
            val address = ParticleWallet.getWalletAddress()

            // 获取 SOL 余额
            val balance = solana.getBalance(address).value

            // 矿工费处理
            val fees = router.get("fees").asJsonObject
            val totalFeeAndDeposits = fees.get("totalFeeAndDeposits").asBigInteger
            val minForRent = fees.get("minimumSOLForTransaction")?.asBigInteger ?: BigInteger.ZERO

            // 更新 UI
            SwapActivity.updateToAmount(activity,outAmount)
            SwapActivity.updateRateText(activity,inAmount, outAmount)
            SwapActivity.updateFeeText(activity,totalFeeAndDeposits)
            SwapActivity.updateSlippageText(activity,priceImpactPct.toDouble())

            // The reserve is 1.5 times the rent minimum plus the fees. For example, a minimum of
            // 2000000 and fees of 5000 give 2000000 + 1000000 + 5000 = 3005000. Integer division
            // drops half a unit from an odd minimum.
            val safeSolAmount = minForRent.add(minForRent.divide(BigInteger.valueOf(2))).add(totalFeeAndDeposits)

            // A balance below the reserve blocks the swap whatever the input token is.
            if (balance < safeSolAmount) {
                LoadingDialog.hide()
                activity.binding.tvSwapStatus.text = activity.getString(R.string.pn_not_enough_balance)
                return
            }

            // 判断是否需要重新获取路径
            if (inToken.address == Constants.NATIVE) {
                val needPlusSol = safeSolAmount
                val total = weiAmount + needPlusSol
                if (total > balance) {
                    // This value is never negative, because the check above ensured the balance is
                    // at least the reserve.
                    val inTokenAmount = balance - needPlusSol
                    activity.pendingAmount = inTokenAmount
                    activity.requestQuoteSol(inTokenAmount)
                    Logger.d("kwlee", "重新获取路径 inTokenAmount:$inTokenAmount")
                    return
                }
            }

            // This point is reached only when the quote fits the balance. The chosen route is kept
            // on the view model before the button is enabled.
            vm.selectedRoute = router
            SwapActivity.enableSwapButton(activity)
            LoadingDialog.hide()

            activity.startCountdown()

        } catch (e: Exception) {
            // Failures in parsing quote fields also land here; the quote display is reset.
            e.printStackTrace()
            activity.resetQuoteDisplay()
            LoadingDialog.hide()
        }
    }
}
