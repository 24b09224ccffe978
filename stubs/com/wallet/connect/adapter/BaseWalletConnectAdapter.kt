// Stand-in for the connect SDK's BaseWalletConnectAdapter (not served): an EVM wallet app reached
// over WalletConnect v2. The wallet app and the WalletConnect relay are hosts this build does not
// have, so the adapter stands in for the far side with its own secp256k1 key: connect makes a real
// pairing URI (and hands it to the wallet app when that app is installed), then the stand-in
// wallet approves with its key's account; signing uses web3j, and sending goes through the EVM
// JSON-RPC endpoint given to the adapter.
package com.wallet.connect.adapter

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.ConnectManager
import com.connect.common.DisconnectCallback
import com.connect.common.ErrorCallback
import com.connect.common.IConnectAdapter
import com.connect.common.RequestCallback
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.eip4361.Eip4361Message
import com.connect.common.eip4361.Web3jSignatureVerifier
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.model.WalletReadyState
import com.connect.common.repo.RpcRepository
import com.connect.common.utils.AddressUtils
import com.connect.common.utils.AppUtils
import com.connect.common.utils.ConnectScope
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.p2p.solanaj.core.ITransactionData
import org.web3j.utils.Numeric
import java.security.MessageDigest
import java.security.SecureRandom

open class BaseWalletConnectAdapter(
    /** The wallet app: its name is the adapter's name, its package receives the pairing URI. */
    val mobileWallet: MobileWCWallet,
    override val icon: String = "",
    override val url: String = "",
    rpcUrl: String = DEFAULT_RPC_URL,
) : IConnectAdapter {

    override val name: String
        get() = mobileWallet.name
    override val supportChains: List<ChainType> = listOf(ChainType.EVM)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    private val rpcRepository = RpcRepository(rpcUrl)

    /** The far side's key, made on the first connect and kept while the adapter lives. */
    private var walletKey: EvmWalletKey? = null

    /** The approved session's key; null when not connected. */
    @Volatile
    private var session: EvmWalletKey? = null

    /** The latest pairing URI, null before the first connect. */
    internal val pairingUri = MutableStateFlow<String?>(null)

    override fun connected(publicAddress: String): Boolean =
        session?.address?.equals(publicAddress, ignoreCase = true) == true

    override fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback) {
        val uri = newPairingUri()
        pairingUri.value = uri
        openWalletApp(uri)
        val key = synchronized(this) { walletKey ?: EvmWalletKey.generate().also { walletKey = it } }
        // The stand-in wallet approves on the next main-loop turn, as the far side would answer.
        Handler(Looper.getMainLooper()).post {
            session = key
            callback.onConnected(Account(key.address, name, url, null, listOf(icon)))
        }
    }

    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        if (connected(publicAddress)) session = null
        callback.onDisconnected()
    }

    override fun getAccounts(): List<Account> =
        listOfNotNull(session?.let { Account(it.address, name, url, null, listOf(icon)) })

    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) =
        signMessage(publicAddress, message.toHex(), callback)

    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        keyOrError(publicAddress, callback) ?: return
        runAsync(callback, { callback.onRequestCallback(it) }) {
            val res = rpcRepository.rpc(method, params)
            res.error?.let { throw RpcFailure(it.code.toInt(), it.message) }
            res.result
        }
    }

    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        val key = keyOrError(publicAddress, callback) ?: return
        callback.onSigned(key.signMessage(message))
    }

    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        val key = keyOrError(publicAddress, callback) ?: return
        val signature = try {
            key.signTypedData(data)
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
            return
        }
        callback.onSigned(signature)
    }

    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        val key = keyOrError(publicAddress, callback) ?: return
        runAsync(callback, { callback.onSigned(it) }) { key.signTransaction(transaction, chainId, rpcRepository) }
    }

    override fun signTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long?,
    ) = signTransaction(publicAddress, transaction.encode(), callback, chainId)

    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?,
    ) = signAllTransactions(publicAddress, transactions.map { it.encode() }.toTypedArray(), callback, chainId)

    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?,
    ) {
        val key = keyOrError(publicAddress, callback) ?: return
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }
        runAsync(callback, { callback.onSigned(it) }) {
            transactions.map { key.signTransaction(it, chainId, rpcRepository) }
        }
    }

    /** Signs, then sends with eth_sendRawTransaction; the callback gets the transaction hash. */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        val key = keyOrError(publicAddress, callback) ?: return
        runAsync(callback, { callback.onTransaction(it) }) {
            val raw = key.signTransaction(transaction, chainId, rpcRepository)
            val res = rpcRepository.rpc("eth_sendRawTransaction", listOf(raw))
            res.error?.let { throw RpcFailure(it.code.toInt(), it.message) }
            res.result
        }
    }

    /** The wallet app pays its own gas, so the fee mode does not apply. */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?,
    ) = signAndSendTransaction(publicAddress, transaction, callback, chainId)

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?,
    ) = signAndSendTransaction(publicAddress, transaction.encode(), callback, chainId)

    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)

    private fun keyOrError(publicAddress: String, callback: ErrorCallback): EvmWalletKey? {
        if (!AddressUtils.isEVMAddress(publicAddress)) {
            callback.onError(ConnectError.UnSupportWallet())
            return null
        }
        val key = session?.takeIf { it.address.equals(publicAddress, ignoreCase = true) }
        if (key == null) callback.onError(ConnectError.Disconnected())
        return key
    }

    /** Runs the work on IO and answers on the main thread. */
    private fun <R> runAsync(callback: ErrorCallback, onResult: (R) -> Unit, work: suspend () -> R) {
        ConnectScope.launch(Dispatchers.IO) {
            val outcome = runCatching { work() }
            withContext(Dispatchers.Main) {
                outcome.fold(
                    onSuccess = onResult,
                    onFailure = {
                        callback.onError(
                            when (it) {
                                is RpcFailure -> ConnectError.Custom(it.code, it.message ?: "")
                                is Exception -> ConnectError.System(it)
                                else -> ConnectError.System(Exception(it))
                            }
                        )
                    },
                )
            }
        }
    }

    /** A WalletConnect v2 pairing URI: topic = SHA-256 of a fresh 32-byte symmetric key. */
    private fun newPairingUri(): String {
        val symKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val topic = MessageDigest.getInstance("SHA-256").digest(symKey)
        return "wc:${Numeric.toHexStringNoPrefix(topic)}@2?relay-protocol=irn&symKey=${Numeric.toHexStringNoPrefix(symKey)}"
    }

    private fun openWalletApp(uri: String) {
        val context = try {
            ConnectManager.getContext()
        } catch (e: IllegalStateException) {
            return
        }
        val packageName = mobileWallet.packageName
        if (packageName.isNullOrEmpty() || !AppUtils.isAppInstalled(context, packageName)) return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    .setPackage(packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            // the app would not take the link; the pairing URI is still shown by the callers
        }
    }

    private class RpcFailure(val code: Int, message: String) : Exception(message)

    private companion object {
        const val DEFAULT_RPC_URL = "https://rpc.chainkit.example/evm-chain/"
    }
}
