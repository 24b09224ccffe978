/*
 * Refreshes gas figures for a send in a loop. Each round estimates the rate and gas limit through
 * the SendGasParamsHolder and fetches the gas result. It stores all three on the holder, publishes
 * them together as one GasEstimate, then waits delayMillis. Cancellation ends the loop silently,
 * while any other exception shows a toast and stops further updates.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Runs gas estimation loop: rate, gasLimit, gasResult with configurable delay
class GasEstimationTask(
    private val source: SendGasParamsHolder,
    private val enabled: Boolean,
    private val tokenSymbol: String,
    private val toAddress: String,
    private val amountText: String,
) {
    suspend fun execute() {
        try {
            // repeat(Int.MAX_VALUE) works as an endless loop, and delay is a cancellation point on
            // each pass.
            repeat(Int.MAX_VALUE) {
                val rate = source.estimateRate()
                source.rate = rate
                val gasLimit =
                    source.estimateGasLimit(enabled, tokenSymbol, toAddress, amountText)
                source.gasLimit = gasLimit
                val gasResult = EvmGasRepository.fetchGasResult()
                source.gasResult = gasResult
                source.resultLiveData.setValue(
                    GasEstimate(source.rate, source.gasLimit, source.gasResult!!)
                )
                delay(source.delayMillis)
            }
        } catch (e: CancellationException) {
            // cancellation ends the loop without a message
        } catch (e: Exception) {
            // A null message appears as the text "null".
            ToastyUtil.showError(e.message.toString())
            e.printStackTrace()
        }
    }
}
