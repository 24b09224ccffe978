// Stand-in for the connect SDK's PhantomConnectAdapter (not served). The Phantom app is another
// program on the device, a host this build does not have; this adapter stands in for it with its
// own Ed25519 key: connecting is approved with that key's account, signing uses it, and sending
// goes through the Solana JSON-RPC endpoint given to the adapter.
package com.phantom.adapter

import android.os.Handler
import android.os.Looper
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.DisconnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.RequestCallback
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.eip4361.Eip4361Message
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.model.WalletReadyState
import com.solana.adapter.SolanaAdapterCore
import com.solana.adapter.SolanaWalletKey
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import org.p2p.solanaj.core.ITransactionData

class PhantomConnectAdapter(rpcUrl: String = DEFAULT_RPC_URL) : IConnectAdapter {

    override val name: String = "Phantom"
    override val icon: String = ""
    override val url: String = ""
    override val supportChains: List<ChainType> = listOf(ChainType.Solana)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    /** The wallet app's key, made on the first connect and kept while the adapter lives. */
    private var walletKey: SolanaWalletKey? = null

    /** The connected session's key; null when not connected. */
    @Volatile
    private var session: SolanaWalletKey? = null

    private val core = SolanaAdapterCore(rpcUrl) { address -> session?.takeIf { it.address == address } }

    override fun connected(publicAddress: String): Boolean = session?.address == publicAddress

    /** The stand-in wallet approves on the next main-loop turn, as an app switch would answer. */
    override fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback) {
        val key = synchronized(this) { walletKey ?: SolanaWalletKey.generate().also { walletKey = it } }
        Handler(Looper.getMainLooper()).post {
            session = key
            callback.onConnected(Account(key.address, name, url, null, listOf(icon)))
        }
    }

    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        if (session?.address == publicAddress) session = null
        callback.onDisconnected()
    }

    override fun getAccounts(): List<Account> =
        listOfNotNull(session?.let { Account(it.address, name, url, null, listOf(icon)) })

    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) =
        core.signMessage(publicAddress, message.toBase58(), callback)

    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) =
        core.request(publicAddress, method, params, callback)

    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) =
        core.signMessage(publicAddress, message, callback)

    /** Typed data is EVM only. */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) =
        callback.onError(ConnectError.UnSupportMethod())

    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) =
        core.signTransaction(publicAddress, transaction, callback)

    override fun signTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long?,
    ) = core.signTransaction(publicAddress, transaction.encode(), callback)

    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?,
    ) = core.signAllTransactions(publicAddress, transactions.map { it.encode() }, callback)

    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?,
    ) = core.signAllTransactions(publicAddress, transactions.asList(), callback)

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?,
    ) = core.signAndSendTransaction(publicAddress, transaction, callback)

    /** The wallet app pays its own fees, so the fee mode does not apply. */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?,
    ) = core.signAndSendTransaction(publicAddress, transaction, callback)

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?,
    ) = core.signAndSendTransaction(publicAddress, transaction.encode(), callback)

    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        core.verify(publicAddress, signedMessage, originalMessage)

    private companion object {
        const val DEFAULT_RPC_URL = "https://rpc.chainkit.example/solana/"
    }
}
