/*
 * Sends SOL or an SPL token from the current wallet to address for the send screen. serialize asks
 * SolanaTransactionSerializer for a base64 transaction, scaling amount to the token's smallest
 * unit. run then passes that transaction to the wallet's connect adapter with a SolSendCallback
 * bound to the fragment. Failures in serializing or in looking up the adapter hide the loading
 * state and show an error toast with the exception message.
 */
package com.zendetor.gui

import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.solana.adapter.SolanaConnectAdapter
import java.math.BigDecimal
import kotlin.math.pow

class SolSendTransactionTask(
    private val fragment: WalletSolSendFragment,
    private val address: String,
    private val amount: Double
) {
    suspend fun run() {
        try {
            val base64Tx = serialize()
            val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            // Loading is hidden early only for adapters of neither type. Signing is still
            // attempted, and with a null adapter the ?. skips it silently.
            if (connectAdapter !is IParticleConnectAdapter && connectAdapter !is SolanaConnectAdapter) {
                fragment.hideSendLoading()
            }
            connectAdapter?.signAndSendTransaction(ParticleWallet.walletAddress, base64Tx, SolSendCallback(fragment))
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.hideSendLoading()
            ToastyUtil.showError(fragment.getString(R.string.pn_send_failed) + " " + e.message)
        }
    }

    private suspend fun serialize(): String {
        val tokenAddress = fragment.token
        return if (tokenAddress == Constants.NATIVE) {
            val request = SerializeSOLTransReq(
                ParticleWallet.walletAddress,
                address,
                BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(10.0.pow(Constants.solDecimals))).toLong()
            )
            val result = SolanaTransactionSerializer.serializeSolTransaction(request)
            result.transaction.serialized
        } else {
            // The token's decimals come from the local database. With no row, the !! below throws
            // and run shows the error toast.
            val tokenInfo = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.walletAddress,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenAddress
            )
            val request = SerializeTokenTransReq(
                ParticleWallet.walletAddress,
                address,
                tokenAddress,
                BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(10.0.pow(tokenInfo!!.tokenInfo.decimals))).toLong()
            )
            val result = SolanaTransactionSerializer.serializeTokenTransaction(request)
            result.transaction.serialized
        }
    }

    /** The send screen's name for [run]. */
    suspend fun doTransaction() = run()
}
