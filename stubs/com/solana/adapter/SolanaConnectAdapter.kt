// Stand-in for the connect SDK's SolanaConnectAdapter (not served): the local Solana wallet. It
// keeps imported Ed25519 keys on the device (private preferences of the ConnectManager context),
// signs with them and sends through the Solana JSON-RPC endpoint given to it.
package com.solana.adapter

import android.content.Context
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.ConnectManager
import com.connect.common.DisconnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.ILocalAdapter
import com.connect.common.RequestCallback
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.eip4361.Eip4361Message
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.model.WalletReadyState
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import org.p2p.solanaj.core.ITransactionData

class SolanaConnectAdapter(rpcUrl: String = DEFAULT_RPC_URL) : IConnectAdapter, ILocalAdapter {

    override val name: String = "SolanaConnect"
    override val icon: String = ""
    override val url: String = ""
    override val supportChains: List<ChainType> = listOf(ChainType.Solana)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    private val keys = LinkedHashMap<String, SolanaWalletKey>()
    private var loaded = false
    private val core = SolanaAdapterCore(rpcUrl) { address -> synchronized(keys) { load(); keys[address] } }

    /**
     * Stores a wallet from its private key (64-byte secret key or 32-byte seed; Base58, Base64,
     * hex or a JSON byte array) and returns its account. Throws IllegalArgumentException for a
     * malformed key.
     */
    fun importWalletFromPrivateKey(privateKey: String): Account {
        val key = SolanaWalletKey.fromPrivateKey(privateKey)
        synchronized(keys) {
            load()
            keys[key.address] = key
            save()
        }
        return account(key.address)
    }

    override fun exportWalletPrivateKey(address: String): String =
        synchronized(keys) { load(); keys[address] }?.exportSecretKey()
            ?: throw IllegalArgumentException("no private key stored for $address")

    override fun connected(publicAddress: String): Boolean = synchronized(keys) { load(); keys.containsKey(publicAddress) }

    /** Connects the first stored wallet; the config is not used. */
    override fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback) {
        val first = synchronized(keys) { load(); keys.keys.firstOrNull() }
        if (first == null) callback.onError(ConnectError.Disconnected())
        else callback.onConnected(account(first))
    }

    /** Forgets the wallet's key. */
    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        synchronized(keys) {
            load()
            if (keys.remove(publicAddress) != null) save()
        }
        callback.onDisconnected()
    }

    override fun getAccounts(): List<Account> = synchronized(keys) { load(); keys.keys.map { account(it) } }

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

    /** A local wallet pays its own fees, so the fee mode does not apply. */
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

    private fun account(address: String) = Account(address, name, url, null, listOf(icon))

    // Called with the keys lock held.
    private fun load() {
        if (loaded) return
        loaded = true
        prefs().all.entries.sortedBy { it.key.removePrefix("key_").toIntOrNull() ?: Int.MAX_VALUE }.forEach { (_, secret) ->
            if (secret is String) {
                runCatching { SolanaWalletKey.fromPrivateKey(secret) }.getOrNull()?.let { keys[it.address] = it }
            }
        }
    }

    // Called with the keys lock held.
    private fun save() {
        val editor = prefs().edit().clear()
        keys.values.forEachIndexed { i, key -> editor.putString("key_$i", key.exportSecretKey()) }
        editor.apply()
    }

    private fun prefs() = ConnectManager.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The address of a private key (the forms importWalletFromPrivateKey takes), nothing stored. */
    fun addressOf(privateKey: String): String = SolanaWalletKey.fromPrivateKey(privateKey).address

    private companion object {
        const val PREFS_NAME = "solana_connect_adapter_keys"
        const val DEFAULT_RPC_URL = "https://rpc.chainkit.example/solana/"
    }
}
