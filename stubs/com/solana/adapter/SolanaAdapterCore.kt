// Part of the stand-in for the connect SDK's Solana adapters (not served): the signing, sending
// and RPC work both Solana adapters do with their keys. Signing answers at once; network calls
// answer on the main thread.
package com.solana.adapter

import com.connect.common.ErrorCallback
import com.connect.common.RequestCallback
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.connect.common.repo.RpcRepository
import com.connect.common.utils.AddressUtils
import com.connect.common.utils.ConnectScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.p2p.solanaj.model.types.RpcSendTransactionConfig

internal class SolanaAdapterCore(
    rpcUrl: String,
    private val keyFor: (String) -> SolanaWalletKey?,
) {
    private val rpcRepository = RpcRepository(rpcUrl)

    /** The key for the address, or null after reporting why there is none. */
    fun keyOrError(publicAddress: String, callback: ErrorCallback): SolanaWalletKey? {
        if (!AddressUtils.isSolanaAddress(publicAddress)) {
            callback.onError(ConnectError.UnSupportWallet())
            return null
        }
        val key = keyFor(publicAddress)
        if (key == null) callback.onError(ConnectError.Disconnected())
        return key
    }

    fun signMessage(publicAddress: String, message: String, callback: SignCallback) {
        val key = keyOrError(publicAddress, callback) ?: return
        callback.onSigned(key.signMessage(message))
    }

    fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback) {
        val key = keyOrError(publicAddress, callback) ?: return
        val signed = try {
            key.signTransaction(transaction)
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
            return
        }
        callback.onSigned(signed)
    }

    fun signAllTransactions(publicAddress: String, transactions: List<String>, callback: SignAllCallback) {
        val key = keyOrError(publicAddress, callback) ?: return
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }
        val signed = try {
            transactions.map { key.signTransaction(it) }
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
            return
        }
        callback.onSigned(signed)
    }

    /** Signs, then sends with sendTransaction; the callback gets the transaction signature. */
    fun signAndSendTransaction(publicAddress: String, transaction: String, callback: TransactionCallback) {
        val key = keyOrError(publicAddress, callback) ?: return
        val signed = try {
            key.signTransaction(transaction)
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
            return
        }
        ConnectScope.launch(Dispatchers.IO) {
            val outcome = runCatching {
                rpcRepository.rpc("sendTransaction", listOf(signed, RpcSendTransactionConfig()))
            }
            withContext(Dispatchers.Main) {
                outcome.fold(
                    onSuccess = { res ->
                        val error = res.error
                        if (error != null) callback.onError(ConnectError.Custom(error.code.toInt(), error.message))
                        else callback.onTransaction(res.result)
                    },
                    onFailure = { callback.onError(ConnectError.System(it as? Exception ?: Exception(it))) },
                )
            }
        }
    }

    fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        keyOrError(publicAddress, callback) ?: return
        ConnectScope.launch(Dispatchers.IO) {
            val outcome = runCatching { rpcRepository.rpc(method, params) }
            withContext(Dispatchers.Main) {
                outcome.fold(
                    onSuccess = { res ->
                        val error = res.error
                        if (error != null) callback.onError(ConnectError.Custom(error.code.toInt(), error.message))
                        else callback.onRequestCallback(res.result)
                    },
                    onFailure = { callback.onError(ConnectError.System(it as? Exception ?: Exception(it))) },
                )
            }
        }
    }

    fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        SolanaWalletKey.verify(publicAddress, signedMessage, originalMessage)
}
