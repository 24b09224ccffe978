/*
 * Keeps EVM private keys imported on the device and acts as a connect adapter over them: each
 * signing or sending call first looks up the key for the caller's address through keyOrError,
 * which reports Disconnected when none is stored. The keys map is filled lazily from shared
 * preferences by load on first use and written back whole by save, both under the map's lock.
 * Messages and typed data are signed on the calling thread, while transactions go through
 * runAsync, which runs signRaw and any JSON-RPC calls on the IO dispatcher and answers on the main
 * thread. RPC calls use one RpcRepository per chain id, made on demand from rpcUrl.
 */
package com.solvetra.adapter

import android.content.Context
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.ConnectManager
import com.connect.common.DisconnectCallback
import com.connect.common.ErrorCallback
import com.connect.common.IConnectAdapter
import com.connect.common.ILocalAdapter
import com.connect.common.RequestCallback
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.eip4361.Eip4361Message
import com.connect.common.eip4361.Web3jSignatureVerifier
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.model.WalletReadyState
import com.connect.common.utils.ConnectScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.ChainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.p2p.solanaj.core.ITransactionData
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * The local EVM wallet: secp256k1 keys imported on the device (kept in private preferences of the
 * ConnectManager context), signing with web3j and sending through the EVM JSON-RPC endpoint
 * [rpcUrl] of the transaction's chain ([rpc]).
 */
class EVMConnectAdapter(private val rpcUrl: String = DEFAULT_RPC_URL) : IConnectAdapter, ILocalAdapter {

    /**
     * name, url and icon are copied into every Account this adapter returns, through account().
     */
    override val name: String = "EVMConnect"
    override val icon: String = ""
    override val url: String = ""
    override val supportChains: List<ChainType> = listOf(ChainType.EVM)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    /**
     * One RpcRepository per chain id, created by the first rpc call for that chain and reused
     * after; it has its own lock because rpc runs on IO threads.
     */
    private val rpcRepositories = HashMap<Long, RpcRepository>()
    /**
     * Keyed by lowercased address, so lookups ignore checksum case. Insertion order matters:
     * connect picks the first entry, and save numbers the preference entries in this order.
     */
    private val keys = LinkedHashMap<String, Credentials>()
    /**
     * Set once load has read the preferences; after that the map is the source and the preferences
     * are only rewritten by save. Read and written only under the keys lock.
     */
    private var loaded = false

    /**
     * Stores a wallet from its 32-byte private key (hex, with or without 0x) and returns its
     * account. Throws IllegalArgumentException for a malformed key.
     */
    fun importWalletFromPrivateKey(privateKey: String): Account {
        // Validated before taking the lock, so a malformed key throws without touching the stored
        // keys.
        val credentials = credentialsOf(privateKey)
        val address = Keys.toChecksumAddress(credentials.address)
        // load runs before the insert because save clears and rewrites all entries; without it,
        // keys stored in earlier sessions would be lost. Importing the same key again replaces its
        // entry under the same address, with no duplicate.
        synchronized(keys) {
            load()
            keys[address.lowercase()] = credentials
            save()
        }
        return account(address)
    }

    /**
     * The key comes back as 0x plus 64 hex digits, zero-padded, so a key of 1 gives 0x followed by
     * 63 zeros and a 1.
     */
    override fun exportWalletPrivateKey(address: String): String =
        key(address)?.let { Numeric.toHexStringWithPrefixZeroPadded(it.ecKeyPair.privateKey, 64) }
            ?: throw IllegalArgumentException("no private key stored for $address")

    /**
     * Case-insensitive, because key() lowercases the address.
     */
    override fun connected(publicAddress: String): Boolean = key(publicAddress) != null

    /** Connects the first stored wallet; the config is not used. */
    override fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback) {
        // First in insertion order; after a restart, that is the order load read from the numbered
        // preference entries.
        val first = synchronized(keys) { load(); keys.values.firstOrNull() }
        if (first == null) callback.onError(ConnectError.Disconnected())
        else callback.onConnected(account(Keys.toChecksumAddress(first.address)))
    }

    /** Forgets the wallet's key. */
    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        // Saves only when a key was actually removed. The callback hears onDisconnected either
        // way, even for an address that was never stored.
        synchronized(keys) {
            load()
            if (keys.remove(publicAddress.lowercase()) != null) save()
        }
        callback.onDisconnected()
    }

    override fun getAccounts(): List<Account> =
        synchronized(keys) { load(); keys.values.map { account(Keys.toChecksumAddress(it.address)) } }

    /**
     * signMessage decodes the message's toHex() text to bytes when it is 0x-hex with an even digit
     * count, otherwise it signs the text's UTF-8 bytes.
     */
    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) =
        signMessage(publicAddress, message.toHex(), callback)

    /**
     * The key is looked up only to refuse unknown addresses; nothing is signed. The call goes to
     * the SDK's current chain because no chain id is passed to rpc, and a null params list is sent
     * as empty.
     */
    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        keyOrError(publicAddress, callback) ?: return
        runAsync(callback, { callback.onRequestCallback(it) }) { rpc(method, params ?: emptyList()) }
    }

    /** EIP-191 personal_sign of the message bytes (0x-hex decoded, else UTF-8); 0x r|s|v. */
    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        val key = keyOrError(publicAddress, callback) ?: return
        // Text that is valid 0x-hex is signed as the bytes it encodes: "0x6869" signs two bytes,
        // while "hi" signs its two UTF-8 bytes. HEX needs an even digit count, so "0x123" is
        // signed as five characters of text, and "0x" alone signs zero bytes.
        val bytes = if (isHex(message)) Numeric.hexStringToByteArray(message) else message.toByteArray(Charsets.UTF_8)
        callback.onSigned(EthersUtils.concatSig(Sign.signPrefixedMessage(bytes, key.ecKeyPair)))
    }

    /** EIP-712 signature of typed data given as JSON text or as 0x-hex of that text. */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        val key = keyOrError(publicAddress, callback) ?: return
        // Parse and signing errors go to the callback instead of being thrown, since this call
        // answers synchronously.
        val signature = try {
            val json = if (isHex(data)) String(Numeric.hexStringToByteArray(data), Charsets.UTF_8) else data
            EthersUtils.concatSig(Sign.signTypedData(json, key.ecKeyPair))
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
            return
        }
        callback.onSigned(signature)
    }

    /**
     * Runs through runAsync because signRaw may fetch the nonce, gas and gas price from the chain.
     * chainId is used only when the transaction carries no chainId of its own.
     */
    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        val key = keyOrError(publicAddress, callback) ?: return
        runAsync(callback, { callback.onSigned(it) }) { signRaw(key, transaction, chainId) }
    }

    /**
     * The ITransactionData overloads pass its encode() text to the string path, which parses it as
     * EVM transaction JSON.
     */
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
        // An empty batch is reported as a Params error rather than answered with an empty list.
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }
        runAsync(callback, { callback.onSigned(it) }) {
            // Shared across the batch. The first nonce-less transaction on a chain fetches the
            // pending count, and each further one on that chain takes the next number: a count of
            // 7 gives three nonce-less transactions 7, 8 and 9. One with its own nonce keeps it
            // and leaves the counter alone. If any transaction fails, the callback gets only the
            // error and no signatures.
            val next = HashMap<Long, BigInteger>()
            transactions.map { signRaw(key, withNonce(key, it, chainId, next), chainId) }
        }
    }

    /** Gives a transaction without a nonce the next one of the batch on its chain. */
    private suspend fun withNonce(
        credentials: Credentials,
        transaction: String,
        chainIdHint: Long?,
        next: MutableMap<Long, BigInteger>,
    ): String {
        val tx = parse(transaction)
        if (tx.quantity("nonce") != null) return transaction
        val chainId = chainIdOf(tx, chainIdHint)
        val nonce = next[chainId]
            ?: quantity(rpc("eth_getTransactionCount", listOf(credentials.address, "pending"), chainId))
        // Stored after use, so the count is fetched once per chain per batch.
        next[chainId] = nonce + BigInteger.ONE
        // Written as 0x-hex, so 7 becomes "0x7", which signRaw reads back through quantity. The
        // result is plain JSON text even when the input was hex, and signRaw accepts both.
        tx.addProperty("nonce", Numeric.toHexStringWithPrefix(nonce))
        return tx.toString()
    }

    /** Signs, then sends with eth_sendRawTransaction; the callback gets the transaction hash. */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        // Send goes to the chain picked from the original transaction by the same rule signRaw
        // used, so the raw transaction reaches the chain it was signed for. The result of
        // eth_sendRawTransaction is passed to onTransaction.
        val key = keyOrError(publicAddress, callback) ?: return
        runAsync(callback, { callback.onTransaction(it) }) {
            val raw = signRaw(key, transaction, chainId)
            rpc("eth_sendRawTransaction", listOf(raw), chainIdOf(parse(transaction), chainId))
        }
    }

    /**
     * In AA mode the transaction is the smart account's: the AA service's quick send sends it as a
     * user operation paid as [feeMode], its hash signed with this wallet's key; else a plain send.
     */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        // Without AA mode the fee mode is dropped and the plain send is used.
        if (!ParticleNetwork.isAAModeEnable()) return signAndSendTransaction(publicAddress, transaction, callback, chainId)
        keyOrError(publicAddress, callback) ?: return
        // Adapts this adapter's callback-based signMessage to the WebServiceCallback form the AA
        // service asks for. The EOA address is returned exactly as the caller passed it.
        val signer = object : MessageSigner {
            override fun eoaAddress(): String = publicAddress

            override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?) =
                this@EVMConnectAdapter.signMessage(publicAddress, message, object : SignCallback {
                    override fun onSigned(signature: String) = callback.success(SignOutput(signature))
                    override fun onError(error: ConnectError) = callback.failure(ErrorInfo(error.message, error.code))
                }, chainId)
        }
        // This path does not switch to the main thread itself, unlike runAsync.
        ConnectScope.launch(Dispatchers.IO) {
            ParticleNetwork.getAAService().quickSendTransaction(transaction, feeMode, signer, object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) = callback.onTransaction(output.signature)
                override fun failure(errMsg: ErrorInfo) = callback.onError(ConnectError.Custom(errMsg.errCode, errMsg.message))
            }, chainId)
        }
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?,
    ) = signAndSendTransaction(publicAddress, transaction.encode(), callback, chainId)

    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)

    /**
     * Signs a transaction given as JSON (from, to, value, data, gas/gasLimit, gasPrice or
     * maxFeePerGas and maxPriorityFeePerGas, nonce, chainId), or as 0x-hex of that JSON. Missing
     * nonce, gas and fees are read from the chain. Returns the signed raw transaction, 0x-hex.
     */
    private suspend fun signRaw(credentials: Credentials, transaction: String, chainIdHint: Long?): String {
        val tx = parse(transaction)
        val address = credentials.address
        val from = tx.text("from")
        // A from that names another address throws IllegalArgumentException, which runAsync
        // reports as a System error. A missing from means the stored key's address.
        require(from == null || from.equals(address, ignoreCase = true)) { "transaction is from $from, not $address" }
        // A missing to stays empty, the contract-creation form, and the gas estimate then leaves
        // to out of its call object.
        val to = tx.text("to") ?: ""
        val value = tx.quantity("value") ?: BigInteger.ZERO
        // data is used before input, and both missing means empty call data.
        val data = tx.text("data") ?: tx.text("input") ?: "0x"
        val chainId = chainIdOf(tx, chainIdHint)
        // The pending tag makes transactions still waiting in the pool count toward the nonce.
        val nonce = tx.quantity("nonce") ?: quantity(rpc("eth_getTransactionCount", listOf(address, "pending"), chainId))
        // gas is used before gasLimit. When both are absent, the gas is estimated for this from,
        // value and data.
        val gasLimit = tx.quantity("gas") ?: tx.quantity("gasLimit") ?: quantity(
            rpc(
                "eth_estimateGas",
                listOf(mutableMapOf("from" to address, "value" to Numeric.toHexStringWithPrefix(value), "data" to data)
                    .also { if (to.isNotEmpty()) it["to"] = to }),
                chainId,
            )
        )
        val maxFee = tx.quantity("maxFeePerGas")
        // A maxFeePerGas selects an EIP-1559 transaction, and a missing priority fee is set equal
        // to it, so a 30 gwei max fee allows a tip of up to 30 gwei. Without it, a legacy
        // transaction is signed with the chain id folded into its signature.
        val signed = if (maxFee != null) {
            val priority = tx.quantity("maxPriorityFeePerGas") ?: maxFee
            TransactionEncoder.signMessage(
                RawTransaction.createTransaction(chainId, nonce, gasLimit, to, value, data, priority, maxFee),
                credentials,
            )
        } else {
            val gasPrice = tx.quantity("gasPrice") ?: quantity(rpc("eth_gasPrice", emptyList(), chainId))
            TransactionEncoder.signMessage(
                RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to, value, data),
                chainId,
                credentials,
            )
        }
        // The signed bytes as 0x-hex, ready for eth_sendRawTransaction.
        return Numeric.toHexString(signed)
    }

    /**
     * Anything that is not a JSON object throws here, and the async callers report that as an
     * error.
     */
    private fun parse(transaction: String): JsonObject {
        val json = if (isHex(transaction)) String(Numeric.hexStringToByteArray(transaction), Charsets.UTF_8) else transaction
        return JsonParser.parseString(json).asJsonObject
    }

    /** The chain of a transaction: its own chainId, else the caller's, else the SDK's current chain. */
    private fun chainIdOf(tx: JsonObject, chainIdHint: Long?): Long =
        tx.quantity("chainId")?.toLong() ?: chainIdHint ?: ParticleNetwork.chainId

    /**
     * Calls [method] on the chain [chainId] (the SDK's current chain by default): the endpoint is
     * [rpcUrl] with the chain id as a path segment, e.g. ".../evm-chain/137/".
     */
    private suspend fun rpc(method: String, params: List<Any>, chainId: Long = ParticleNetwork.chainId): String {
        val repository = synchronized(rpcRepositories) {
            // trimEnd gives the same endpoint whether rpcUrl ends with a slash or not, so the
            // cache holds one repository per chain.
            rpcRepositories.getOrPut(chainId) { RpcRepository(rpcUrl.trimEnd('/') + "/" + chainId + "/") }
        }
        val res = repository.rpc(method, params)
        // A JSON-RPC error becomes RpcFailure, so runAsync can pass its code and message on as a
        // Custom error. A reply with neither an error nor a result throws IllegalStateException,
        // which is reported as a System error.
        res.error?.let { throw RpcFailure(it.code.toInt(), it.message) }
        return res.result ?: throw IllegalStateException("$method returned no result")
    }

    /**
     * JSON null and empty text both count as absent.
     */
    private fun JsonObject.text(key: String): String? =
        get(key)?.takeUnless { it.isJsonNull }?.asString?.takeUnless { it.isEmpty() }

    /**
     * Null counts as absent. Numbers are read through their string form, so 21000 and "0x5208"
     * both give 21000.
     */
    private fun JsonObject.quantity(key: String): BigInteger? = get(key)?.takeUnless { it.isJsonNull }?.let { this@EVMConnectAdapter.quantity(it.asString) }

    /**
     * Read as decimal unless the text has a 0x or 0X prefix, after surrounding whitespace is
     * trimmed. Malformed decimal text throws NumberFormatException.
     */
    private fun quantity(value: String): BigInteger {
        val text = value.trim()
        return if (text.startsWith("0x") || text.startsWith("0X")) Numeric.toBigInt(text) else BigInteger(text)
    }

    /**
     * Every lookup goes through load, so the first use of any keyed method reads the stored keys.
     */
    private fun key(address: String): Credentials? = synchronized(keys) { load(); keys[address.lowercase()] }

    /**
     * Reports Disconnected itself, so callers only return on null.
     */
    private fun keyOrError(publicAddress: String, callback: ErrorCallback): Credentials? {
        val key = key(publicAddress)
        if (key == null) callback.onError(ConnectError.Disconnected())
        return key
    }

    /** Runs the work on IO and answers on the main thread. */
    private fun <R> runAsync(callback: ErrorCallback, onResult: (R) -> Unit, work: suspend () -> R) {
        ConnectScope.launch(Dispatchers.IO) {
            val outcome = runCatching { work() }
            withContext(Dispatchers.Main) {
                // RpcFailure keeps the node's error code. Other exceptions become System errors,
                // and throwables that are not Exceptions are wrapped first.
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

    /**
     * Every account has the same shape; only the checksummed address from the caller differs.
     */
    private fun account(address: String) = Account(address, name, url, null, listOf(icon))

    // Called with the keys lock held.
    private fun load() {
        // Runs once per adapter instance. An entry that does not parse as a key is skipped instead
        // of failing the load.
        if (loaded) return
        loaded = true
        // Sorted by the number after key_, so key_10 follows key_9 rather than key_1 as a text
        // sort would place it. Entries with no number go last. Two entries for the same address
        // collapse into one map entry.
        prefs().all.entries.sortedBy { it.key.removePrefix("key_").toIntOrNull() ?: Int.MAX_VALUE }.forEach { (_, secret) ->
            if (secret is String) {
                runCatching { credentialsOf(secret) }.getOrNull()?.let { keys[it.address.lowercase()] = it }
            }
        }
    }

    // Called with the keys lock held.
    private fun save() {
        // Clears everything first, then writes every key in map order as key_0, key_1 and so on,
        // so a removed key leaves no gap. apply writes to disk asynchronously.
        val editor = prefs().edit().clear()
        keys.values.forEachIndexed { i, key ->
            editor.putString("key_$i", Numeric.toHexStringWithPrefixZeroPadded(key.ecKeyPair.privateKey, 64))
        }
        editor.apply()
    }

    /**
     * Read through ConnectManager's context, so that context has to be set before the first key
     * lookup.
     */
    private fun prefs() = ConnectManager.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Carries the JSON-RPC error code on to runAsync.
     */
    private class RpcFailure(val code: Int, message: String) : Exception(message)

    companion object {
        private const val PREFS_NAME = "evm_connect_adapter_keys"
        private const val DEFAULT_RPC_URL = "https://rpc.chainkit.example/evm-chain/"
        // Needs an even number of hex digits after 0x, so only text that decodes to whole bytes
        // counts as hex.
        private val HEX = Regex("^0[xX]([0-9a-fA-F]{2})*$")
        // Exactly 64 hex digits, the 32 bytes of a secp256k1 key.
        private val PRIVATE_KEY = Regex("^(0[xX])?[0-9a-fA-F]{64}$")

        private fun isHex(text: String): Boolean = HEX.matches(text)

        /** The key of a 64-digit hex private key (0x optional); a zero or out-of-range key is refused. */
        @JvmStatic
        fun credentialsOf(privateKey: String): Credentials {
            // Trimmed first, so a pasted key with spaces or newlines around it is accepted.
            val text = privateKey.trim()
            require(PRIVATE_KEY.matches(text)) { "invalid private key" }
            val d = Numeric.toBigInt(text)
            // The key must lie in 1..n-1 for the curve order n, so sixty-four f digits, which
            // exceed n, are refused.
            require(d.signum() > 0 && d < Sign.CURVE_PARAMS.n) { "invalid private key" }
            return Credentials.create(ECKeyPair.create(d))
        }

        /** The checksummed address of a private key; throws IllegalArgumentException for a malformed key. */
        @JvmStatic
        fun addressOf(privateKey: String): String = Keys.toChecksumAddress(credentialsOf(privateKey).address)
    }
}
