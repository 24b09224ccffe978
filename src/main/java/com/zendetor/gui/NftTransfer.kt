package com.zendetor.gui

import com.connect.common.model.ConnectError
import com.connect.common.IConnectAdapter
import com.connect.common.TransactionCallback
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.data.event.NFTRefreshEvent
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Sends an NFT of the wallet: the transfer is built here (ERC-721 / ERC-1155 safeTransferFrom, or
 * an SPL transfer of the Solana NFT's mint serialized by the chain service), signed and sent
 * through the stored wallet's connect adapter. After it went out the wallet's NFTs are read
 * again, so a sent NFT leaves the NFT tab, and the detail screens are told to close.
 */
object NftTransfer {

    /** Raised when the NFT can't be sent; [message] is what the screen shows. */
    class SendException(message: String) : Exception(message)

    private val EVM_ADDRESS = Regex("^0x[0-9a-fA-F]{40}$")

    @JvmStatic
    fun isEvmAddress(address: String): Boolean = EVM_ADDRESS.matches(address)

    /** The safeTransferFrom call data moving [amount] of [nft] (1 for ERC-721) from [from] to [to]. */
    @JvmStatic
    fun evmTransferData(nft: NftInfo, from: String, to: String, amount: BigInteger): String {
        val tokenId = BigInteger(nft.tokenId.ifEmpty { "0" })
        val function = if (nft.isSemiFungible == true) {
            Function(
                "safeTransferFrom",
                listOf(Address(from), Address(to), Uint256(tokenId), Uint256(amount), DynamicBytes(ByteArray(0))),
                emptyList(),
            )
        } else {
            Function("safeTransferFrom", listOf(Address(from), Address(to), Uint256(tokenId)), emptyList())
        }
        return FunctionEncoder.encode(function)
    }

    private fun adapter(): IConnectAdapter {
        val wallet = ParticleWallet.getWallet() ?: throw SendException("no wallet")
        return WalletUtils.getConnectAdapter(wallet) ?: throw SendException("no wallet adapter")
    }

    private suspend fun signAndSend(send: (TransactionCallback) -> Unit): String =
        suspendCancellableCoroutine { cont ->
            send(object : TransactionCallback {
                override fun onTransaction(transaction: String?) {
                    if (cont.isActive) {
                        if (transaction.isNullOrEmpty()) cont.resumeWithException(SendException("no transaction"))
                        else cont.resume(transaction)
                    }
                }

                override fun onError(error: ConnectError) {
                    if (cont.isActive) cont.resumeWithException(SendException(error.message))
                }
            })
        }

    /**
     * The rules of an EVM NFT transfer: [to] is a valid address other than the wallet's, and
     * [amount] is positive and within the balance (exactly 1 for ERC-721).
     */
    @JvmStatic
    fun checkEvm(nft: NftInfo, to: String, amount: BigInteger) {
        val from = ParticleWallet.getWalletAddress()
        if (!isEvmAddress(to)) throw SendException(ParticleNetwork.getContext().getString(R.string.pn_address_incorrect))
        if (to.equals(from, true)) throw SendException(ParticleNetwork.getContext().getString(R.string.pn_trade_failed))
        val balance = BigInteger.valueOf((nft.tokenBalance ?: 1).toLong())
        if (amount.signum() <= 0 || amount > balance || (nft.isSemiFungible != true && amount != BigInteger.ONE)) {
            throw SendException(ParticleNetwork.getContext().getString(R.string.pn_not_enough_balance))
        }
    }

    /**
     * Sends [amount] copies of the EVM NFT [nft] (ERC-721: exactly 1) to [to]; the transaction
     * hash. The receiver must be another valid address and the amount within the balance.
     */
    suspend fun sendEvm(
        nft: NftInfo, to: String, amount: BigInteger, gasPrice: BigInteger? = null, gasLimit: BigInteger? = null,
    ): String {
        val from = ParticleWallet.getWalletAddress()
        checkEvm(nft, to, amount)
        val chainId = "0x" + ParticleNetwork.getChainInfo().id.toString(16)
        val data = evmTransferData(nft, from, to, amount)
        // Gas the screen estimated is used as given; otherwise the signer prices the transaction.
        val tx = if (gasPrice != null) {
            LegacyTransactionData(chainId, from, nft.mint, "0x0", data, gasPrice = "0x" + gasPrice.toString(16),
                gasLimit = gasLimit?.let { "0x" + it.toString(16) })
        } else {
            EIP1559TransactionData(chainId, from, nft.mint, "0x0", data, gasLimit = gasLimit?.let { "0x" + it.toString(16) })
        }
        val adapter = adapter()
        val hash = signAndSend { adapter.signAndSendTransaction(from, tx, it) }
        afterSend(from)
        return hash
    }

    /** Sends the Solana NFT [nft] (its mint, 1 unit) to [to]; the signature. */
    suspend fun sendSolana(nft: NftInfo, to: String): String {
        val from = ParticleWallet.getWalletAddress()
        if (to == from) throw SendException(ParticleNetwork.getContext().getString(R.string.pn_trade_failed))
        val serialized = ParticleNetwork.solana.serializeTransaction(SerializeTokenTransReq(from, to, nft.mint, 1L))
        val transaction = serialized.result?.transaction?.serialized
            ?: throw SendException(serialized.error?.message ?: ParticleNetwork.getContext().getString(R.string.pn_trade_failed))
        val adapter = adapter()
        val signature = signAndSend { adapter.signAndSendTransaction(from, transaction, it) }
        afterSend(from)
        return signature
    }

    /** Reads the wallet's NFTs again (a sent NFT is dropped) and closes the detail screens. */
    suspend fun afterSend(address: String) {
        try {
            if (ParticleNetwork.isEvmChain()) ParticleNetwork.evm.getTokensAndNFTs(address)
            else ParticleNetwork.solana.getTokensAndNFTs(address)
        } catch (e: Exception) {
            Logger.error("NftTransfer", "refreshing NFTs failed", e)
        }
        EventBus.getDefault().post(NFTRefreshEvent())
        EventBus.getDefault().post(FinishNftDetail())
    }
}
