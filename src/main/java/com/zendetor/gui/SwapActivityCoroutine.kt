/*
 * Fetches a swap quote for the selected token pair and amount, then stores the order and checks
 * approval with the quoted provider. It then updates the swap or approve button, the rate and the
 * output amount. Every failure path clears awaitingQuote and refreshes the mode colors, and server
 * and other errors also show a toast.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.google.gson.JsonObject
import java.math.BigInteger
import java.util.concurrent.CancellationException

suspend fun SwapActivity.loadSwapQuote(amount: BigInteger) {
    // Set only by the CancellationException branch and read in finally.
    var cancelled = false
    try {
        val fromAddress = swapViewModel.value.fromToken!!.address
        val toAddress = swapViewModel.value.toToken!!.address
        val response = SwapViewModel.fetchQuote(fromAddress, toAddress, amount)
        if (!response.isSuccess) {
            swapViewModel.value.awaitingQuote = false
            updateModeColors()
            LoadingDialog.hide()
            return
        }
        val swapInfo = response.result as JsonObject
        swapViewModel.value.order = swapInfo.getAsJsonObject("order")
        val fromTokenAmount = swapInfo.get("fromTokenAmount").asString
        val toTokenAmount = swapInfo.get("toTokenAmount").asString
        val provider = swapInfo.get("provider").asString
        val fromTokenAddress = swapViewModel.value.fromToken!!.address
        // The approval check uses the requested amount, not the quoted fromTokenAmount.
        approvedInfo = fetchApproval(fromTokenAddress, amount, provider)
        if (approvedInfo!!.approved) {
            enableSwapButton()
        } else {
            updateApproveButton()
        }
        // Both amounts arrive as strings. A non-numeric value makes the BigInteger constructor
        // throw, which lands in the generic Exception branch.
        updateRateText(BigInteger(fromTokenAmount), BigInteger(toTokenAmount))
        updateToAmount(BigInteger(toTokenAmount))
        LoadingDialog.hide()
    } catch (err: ServerException) {
        swapViewModel.value.awaitingQuote = false
        updateModeColors()
        err.printStackTrace()
        ToastyUtil.showError(err.error.message + " " + (err.error.data ?: ""))
        LoadingDialog.hide()
    } catch (e: CancellationException) {
        cancelled = true
        swapViewModel.value.awaitingQuote = false
        updateModeColors()
        e.printStackTrace()
        LoadingDialog.hide()
        // Rethrowing keeps the cancellation propagating to the parent coroutine.
        throw e
    } catch (err: Exception) {
        swapViewModel.value.awaitingQuote = false
        updateModeColors()
        err.printStackTrace()
        ToastyUtil.showError(err.message ?: "")
        LoadingDialog.hide()
    } finally {
        // Runs on every exit path, including the early return, but not after a cancellation
        if (!cancelled && !swapViewModel.value.awaitingQuote) {
            awaitingFusion = true
            executeSwap()
        }
    }
}
