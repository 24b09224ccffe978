/*
 * Builds an NFT transfer from the send fragment's fields, custom gas values and amount. If AA mode
 * is on and the chain supports ERC-4337, it requests fee quotes for the encoded transaction and
 * launches a fee-choice screen with them. Otherwise it signs and sends the transfer through the
 * current connect adapter, and NftSendTransactionCallback reports the result.
 */
package com.zendetor.gui

import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.isSupportedERC4337
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import java.math.BigInteger
import org.p2p.solanaj.core.ITransactionData

suspend fun NftSendFeeCoroutine(  fragment:EvmWalletNftDetailSendFragment, it: GasFeeMode) {
    var data: ITransactionData
    // A null nftInfo counts as not semi-fungible here, but the !! reads below throw on null.
    val semi = fragment.nftInfo?.isSemiFungible ?: false
    data = GasFeeEstimator.createTransaction(
        semi, it, fragment.nftInfo!!.mint,
        ParticleWallet.walletAddress,
        fragment.getReceiverAddress(),
        fragment.nftInfo!!.tokenId,
        fragment.customGasLimit,
        fragment.customMaxFeePerGas,
        fragment.customMaxPriorityFeePerGas,
        BigInteger.valueOf((fragment.binding.etAmount.text.toString()).toLong())
    )

    if (ParticleNetwork.isAAModeEnable() && ParticleNetwork.getChainInfo().isSupportedERC4337()) {
        try {
            // The encoded transaction is stored on the fragment before being sent for quotes.
            fragment.serializedTransaction = data.encode()
            val response = ParticleNetwork.getAAService().rpcGetFeeQuotes(
                ParticleWallet.getEOAPublicAddress(),
                listOf(fragment.serializedTransaction!!)
            )

            // A failed quote response ends the loading state and shows the error detail instead of
            // launching the chooser.
            if (response.isSuccess) {
                fragment.feeQuotesResult = response.result as FeeQuotesResult?
                // let the user pick one of the fee quotes
                fragment.launcherResult.launch(
                    AAFeeChoiceIntentFactory.createIntent(
                        fragment.requireContext(),
                        fragment.feeQuotesResult!!,
                        null,
                    )
                )
            } else {
                fragment.dismissLoading()
                ToastyUtil.showError(response.errorDetail)
            }
        } catch (e: Exception) {
            // Any failure here, from encoding or the RPC call, hides the loading state and shows
            // the error message.
            fragment.dismissLoading()
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: e.toString())
        }
    } else {
        var adapter: IConnectAdapter? = WalletAdapterUtils.getConnectAdapter(
            ParticleWallet,
            WalletUtils
        )

        // The loading state is dismissed here only for adapters other than these two types; with
        // those two it stays up while the send runs.
        if (adapter !is IParticleConnectAdapter && adapter !is EVMConnectAdapter) {
            fragment.dismissLoading()
        }

        // When no adapter is found, nothing is sent.
        adapter?.signAndSendTransaction(ParticleWallet.walletAddress, data, NftSendTransactionCallback(fragment))
    }
}
