/*
 * Prepares a cross-chain bridge send for the bridge screen by filling the activity's
 * selectedTransactions with encoded transactions. It reads the native balance from the local token
 * database, checks ERC-20 approval when the source token is not native, requests a bridge quote,
 * and writes the quoted destination amount, fiat value and fee into the activity. State flows only
 * through the activity's fields (selectedTransactions, evmTransaction, nativeAmount,
 * networkCostAmount, toData). The loading dialog is hidden on each early return, on success and in
 * both catch blocks.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.statusEnable
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * amount is passed to the quote through toBigInteger, so it must already be in the token's
 * smallest unit, and any fraction is dropped.
 */
class BridgeSendCoroutine(private val activity: PNBridgeActivity, private val amount: BigDecimal) {
    suspend fun send() {
        try {
            // Cleared first so a repeated send does not add onto transactions queued by an earlier
            // run.
            activity.selectedTransactions.clear()

            val tokenInfoDao = DBService.getTokenInfoDao()
            val address = ParticleWallet.getWalletAddress()
            val fromChainName = activity.getFromData().chainInfo?.name!!.lowercase()
            val fromChainId = activity.getFromData().chainInfo?.id!!
            val accountNativeToken = tokenInfoDao.getTokenInfoJoinByAddress(address, fromChainName, fromChainId, "native")
            // A missing native token row makes this !! throw NullPointerException, which the
            // generic catch below reports as an error toast.
            activity.nativeAmount = accountNativeToken!!.tokenInfo.amount

            // The comparison with false is false when tokenInfo is null or the token is native, so
            // only a known non-native token goes through the approval check.
            if (activity.getFromData().tokenInfoJoinSplTokenRates?.tokenInfo?.isNative == false) {
                // The check below scales uiAmount to base units by 10^decimals, e.g. uiAmount 1.5
                // with 6 decimals gives 1500000.
                val tokenInfo = activity.getFromData().tokenInfoJoinSplTokenRates?.tokenInfo!!
                // check approve
                val checkApproveResult = ParticleNetwork.evm.particleBridgeCheckApprove(
                    address,
                    activity.getFromData().chainInfo?.id!!,
                    tokenInfo.address,
                    activity.getFromData()
                        .uiAmount.stripNumberSeparators().toBigDecimal().multiply(BigDecimal.valueOf(10).pow(tokenInfo.decimals)).toBigInteger()
                )
                if (!checkApproveResult.isSuccess) {
                    ToastyUtil.showError(checkApproveResult.error.toString())
                    LoadingDialog.hide()
                    return
                }
                val approveResult = checkApproveResult.result as BridgeApproveResult
                // In non-AA mode the approval transaction is stored in evmTransaction and the
                // method stops without a quote, so approval must be sent first. In AA mode it is
                // queued ahead of the bridge transaction in the same list.
                if (!approveResult.approved) {
                    val tx = approveResult.tx!!
                    activity.evmTransaction = TxFeeHelper.buildTransaction(
                        tx.data, tx.to, tx.value, null, activity.getFromData().chainInfo
                    )
                    if (!activity.aaModeEnabled) {
                        activity.refreshSendState()
                        LoadingDialog.hide()
                        return
                    }
                    activity.selectedTransactions.add(activity.evmTransaction!!.encode())
                }
            }
            // The last argument parses titleView's text as a Float. Non-numeric text throws
            // NumberFormatException, which the generic catch below handles.
            val result = ParticleNetwork.evm.particleBridgeGetQuote(
                address,
                fromChainId,
                activity.getFromData().tokenInfoJoinSplTokenRates?.tokenInfo!!.address,
                activity.toData?.chainInfo!!.id,
                activity.toData?.splToken!!.address,
                amount.toBigInteger(),
                activity.binding.titleView.text.toString().toFloat()
            )
            if (!result.isSuccess) {
                ToastyUtil.showError(result.error.toString())
                LoadingDialog.hide()
                return
            }
            val bridgeGetQuoteResp = result.result as BridgeGetQuoteResp
            // toTokenAmount is rounded HALF_UP to a whole base-unit count, e.g. "1234.5" becomes
            // 1235, before formatting with the destination token's decimals.
            activity.toData!!.let { item ->
                val amountInt = BigDecimal(bridgeGetQuoteResp.toTokenAmount).setScale(
                    0, RoundingMode.HALF_UP
                ).toBigInteger()
                item.uiAmount = AmountFormatter.formatAmount(amountInt, bridgeGetQuoteResp.toToken.decimals, decimals = bridgeGetQuoteResp.toToken.decimals)

                item.uiAmountUsd = activity.viewModel.value.convertToFiat(
                    bridgeGetQuoteResp.toToken.chainId, bridgeGetQuoteResp.toToken,
                    BigDecimal(bridgeGetQuoteResp.toTokenAmount).setScale(
                        0,
                        RoundingMode.HALF_UP
                    ).toBigInteger()
                )
            }
            activity.toData = activity.toData!!

            activity.binding.tvBalance.text = activity.viewModel.value.formatGasFee(bridgeGetQuoteResp)
            activity.networkCostAmount = activity.viewModel.value.estimateGasBuffer(bridgeGetQuoteResp)

            // The AA branch builds the transaction with no gas value, sent from the EOA address,
            // and picks the EIP-1559 or legacy type from ParticleNetwork's current chain. The
            // non-AA branch passes estimatedGas parsed from hex, e.g. "0x5208" gives 21000.
            val tx = if (activity.aaModeEnabled) {
                val tx = bridgeGetQuoteResp.tx
                val transaction = if (ParticleNetwork.chainInfo.isEIP1559Supported) {
                    EIP1559TransactionData(
                        chainId = ParticleNetwork.chainId.toString().toHexStr(),
                        from = ParticleWallet.getEOAPublicAddress(),
                        to = tx.to,
                        value = tx.value,
                        tx.data,
                    )
                } else {
                    LegacyTransactionData(
                        chainId = ParticleNetwork.chainId.toString().toHexStr(),
                        from = ParticleWallet.getEOAPublicAddress(),
                        to = tx.to,
                        value = tx.value,
                        tx.data,
                    )
                }
                transaction
            } else {
                TxFeeHelper.buildTransaction(
                    bridgeGetQuoteResp.tx.data, bridgeGetQuoteResp.tx.to, bridgeGetQuoteResp.tx.value,
                    bridgeGetQuoteResp.estimatedGas.prefixedHexToBigInteger().toInt(), activity.getFromData().chainInfo
                )
            }
            // The bridge transaction is always added last, after any approval transaction queued
            // above.
            activity.selectedTransactions.add(tx.encode())


            // The send controls are enabled only after every earlier step has succeeded.
            activity.binding.tvSend.statusEnable()
            activity.binding.mcvSend.statusEnable()
            LoadingDialog.hide()
        } catch (e: ServerException) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString() ?: activity.getString(R.string.pn_failed))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.toString() ?: activity.getString(R.string.pn_failed))
        }
    }
}
