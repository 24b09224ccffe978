/*
 * Builds an EVM send transaction from the fragment's form, then takes one of two paths. Without
 * account-abstraction support it hands the transaction straight to the connected wallet adapter,
 * and EvmSendTransactionCallback receives the result. When AA mode is enabled and the chain
 * supports ERC-4337, it asks the AA service for fee quotes, stores them in feeQuotes and opens a
 * fee-choice screen through launcherResult. Any exception hides the loading indicator and shows
 * its message, or a generic send-failed text.
 */
package com.zendetor.gui

import com.connect.common.IParticleConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.utils.toTronHex
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import org.p2p.solanaj.core.ITransactionData

suspend fun WalletEvmSendFragment.estimateFee() {
    try {
        // With gasFeeMode none the default gas limit is used. Otherwise gasParams must be set, or
        // the !! throws into the outer catch.
        val gasLimit = if (gasFeeMode != GasFeeMode.none) {
            gasParams!!.gasLimit
        } else {
            defaultGasLimit
        }

        val feeMode = if (gasFeeMode == GasFeeMode.none) {
            GasFeeMode.standard
        } else {
            gasFeeMode
        }
        // A receiver that endsWithDot accepts and that is already a key in resolvedAddresses is
        // replaced by its resolved value. Any other receiver passes through unchanged.
        val stripCurrentAddress =
            if (getReceiverAddress().endsWithDot() && resolvedAddresses.containsKey(getReceiverAddress())) {
                resolvedAddresses[getReceiverAddress()] as String
            } else {
                getReceiverAddress()
            }
        val data: ITransactionData = GasFeeEstimator.estimate(
            feeMode, token,
            stripCurrentAddress.stripCommasAndDots().toTronHex()!!,
            EditTextExtensionsKt.getTrimmedTextOrDefault(binding.etAmount, "").toDouble(),
            gasLimit, maxFeePerGas, priorityFeePerGas
        )
        encodedData = data.encode()

        // Without AA support the transaction is sent directly through the wallet adapter
        if (!ParticleNetwork.isAAModeEnable() || !ParticleNetwork.getChainInfo()
                .isSupportedERC4337()
        ) {
            val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            // For adapters of neither type the loading indicator is hidden before signing. For
            // these two types it stays visible here.
            if (connectAdapter !is IParticleConnectAdapter && connectAdapter !is EVMConnectAdapter) {
                hideLoading()
            }
            ParticleConnect.setChain(ParticleNetwork.getChainInfo())

            if (connectAdapter != null) {
                try {
                    connectAdapter.signAndSendTransaction(
                        ParticleWallet.getWalletAddress(),
                        data,
                        EvmSendTransactionCallback(this@estimateFee)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                    ToastyUtil.showErrorLong(e.message ?: getString(R.string.pn_send_failed))
                }
            }
            return
        }

        val aaService = ParticleNetwork.getAAService()

        val response = aaService.rpcGetFeeQuotes(
            ParticleWallet.getEOAPublicAddress(),
            listOf(encodedData!!)
        )

        if (response.isSuccess) {
            feeQuotes = response.result as FeeQuotesResult
            launcherResult.launch(
                AAFeeChoiceIntentFactory.createIntent(
                    requireContext(), feeQuotes!!,
                    null
                )
            )
        } else {
            hideLoading()
            ToastyUtil.showErrorLong(response.errorDetail)
        }
    } catch (e: Exception) {
        hideLoading()
        ToastyUtil.showErrorLong(e.message ?: getString(R.string.pn_send_failed))
    }
}
