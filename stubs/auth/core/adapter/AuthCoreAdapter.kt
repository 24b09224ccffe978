// Stand-in for the connect SDK's AuthCoreAdapter (not served): the adapter of the app's own
// email/phone account wallet. It hands the work to the app's AuthCore: sending the login code,
// logging in with it, and signing or sending on the current chain type (EVM or Solana).
// JSON-RPC passthrough goes to the endpoint for the chain type given to the adapter.
package auth.core.adapter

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
import com.connect.common.utils.ConnectScope
import com.solana.adapter.SolanaWalletKey
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.Result1Callback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.p2p.solanaj.core.ITransactionData
import org.web3j.utils.Numeric

class AuthCoreAdapter(
    private val evmRpcUrl: String = DEFAULT_EVM_RPC_URL,
    private val solanaRpcUrl: String = DEFAULT_SOLANA_RPC_URL,
) : IConnectAdapter {

    override val name: String = "AuthCore"
    override val icon: String = ""
    override val url: String = ""
    override val supportChains: List<ChainType> = listOf(ChainType.EVM, ChainType.Solana)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    /** Sends a login code to the email or phone of the request. */
    fun sendCode(codeReq: CodeReq, callback: Result1Callback) {
        AuthCore.sendCode(codeReq, callback)
    }

    /** True when logged in and the address is the account's wallet for the current chain type. */
    override fun connected(publicAddress: String): Boolean =
        AuthCore.isConnected() && currentAddress()?.equals(publicAddress, ignoreCase = true) == true

    /** Logs in with a ConnectConfigEmail or ConnectConfigPhone; other configs are refused. */
    override fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback) {
        val loginReq = when (config) {
            is ConnectConfigEmail -> LoginReq(username = config.email, captchaCode = config.code)
            is ConnectConfigPhone -> LoginReq(phone = config.phone, captchaCode = config.code)
            else -> {
                callback.onError(ConnectError.Params())
                return
            }
        }
        AuthCore.connect(loginReq, object : AuthCoreServiceCallback<UserInfo> {
            override fun success(output: UserInfo) {
                val address = output.getWallet(ConnectManager.chainType)?.publicAddress
                if (address == null) callback.onError(ConnectError.UnSupportChain())
                else callback.onConnected(account(address))
            }

            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }
        })
    }

    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        if (!AuthCore.isConnected()) {
            callback.onDisconnected()
            return
        }
        AuthCore.disconnect(object : ResultCallback {
            override fun success() {
                callback.onDisconnected()
            }

            override fun failure() {
                callback.onError(ConnectError.Custom(ErrorInfo.userNotConnectedError.code, ErrorInfo.userNotConnectedError.message))
            }
        })
    }

    override fun getAccounts(): List<Account> = listOfNotNull(currentAddress()?.let { account(it) })

    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) =
        signMessage(publicAddress, if (isSolana()) message.toBase58() else message.toHex(), callback)

    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        if (!checkWallet(publicAddress, callback)) return
        val repository = RpcRepository(if (isSolana()) solanaRpcUrl else evmRpcUrl)
        ConnectScope.launch(Dispatchers.IO) {
            val outcome = runCatching { repository.rpc(method, params) }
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

    /** EVM signs personal_sign of the message (hex, or UTF-8 text made hex); Solana signs it as given. */
    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        if (!checkWallet(publicAddress, callback)) return
        guard(callback) {
            if (isSolana()) {
                AuthCore.solana.signMessage(message, signed(callback) { callback.onSigned(it) })
            } else {
                val hex = if (message.matches(HEX)) message else Numeric.toHexString(message.toByteArray(Charsets.UTF_8))
                AuthCore.evm.personalSign(hex, signed(callback) { callback.onSigned(it) })
            }
        }
    }

    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        if (!checkWallet(publicAddress, callback)) return
        if (isSolana()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        guard(callback) { AuthCore.evm.signTypedData(data, signed(callback) { callback.onSigned(it) }) }
    }

    /** Signing without sending is Solana only. */
    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        if (!checkWallet(publicAddress, callback)) return
        if (!isSolana()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        guard(callback) { AuthCore.solana.signTransaction(transaction, signed(callback) { callback.onSigned(it) }) }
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

    /** Solana only; the transactions are signed one after another, in order. */
    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?,
    ) {
        if (!checkWallet(publicAddress, callback)) return
        if (!isSolana()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }
        val results = ArrayList<String>(transactions.size)
        fun next() {
            if (results.size == transactions.size) {
                callback.onSigned(results)
                return
            }
            guard(callback) {
                AuthCore.solana.signTransaction(transactions[results.size], signed(callback) {
                    results += it
                    next()
                })
            }
        }
        next()
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        if (!checkWallet(publicAddress, callback)) return
        guard(callback) {
            if (isSolana()) AuthCore.solana.signAndSendTransaction(transaction, sent(callback))
            else AuthCore.evm.sendTransaction(transaction, sent(callback))
        }
    }

    /** The fee mode applies to EVM account-abstraction sends. */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        if (!checkWallet(publicAddress, callback)) return
        guard(callback) {
            if (isSolana()) AuthCore.solana.signAndSendTransaction(transaction, sent(callback))
            else AuthCore.evm.sendTransaction(transaction, sent(callback), feeMode)
        }
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?,
    ) = signAndSendTransaction(publicAddress, transaction.encode(), callback, chainId)

    /** EVM: EIP-191 signature of the address; otherwise Ed25519 by the Base58 address, Base64 signature. */
    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        if (AddressUtils.isEVMAddress(publicAddress)) {
            Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)
        } else {
            SolanaWalletKey.verify(publicAddress, signedMessage, originalMessage)
        }

    private fun isSolana(): Boolean = ConnectManager.chainType == ChainType.Solana

    private fun currentAddress(): String? = AuthCore.userInfo?.getWallet(ConnectManager.chainType)?.publicAddress

    private fun account(address: String) = Account(address, name, url, null, listOf(icon))

    /** Address format for the chain type, then the login; on false the error was already sent. */
    private fun checkWallet(publicAddress: String, callback: ErrorCallback): Boolean {
        val formatOk = if (isSolana()) AddressUtils.isSolanaAddress(publicAddress) else AddressUtils.isEVMAddress(publicAddress)
        if (!formatOk) {
            callback.onError(ConnectError.UnSupportWallet())
            return false
        }
        if (!connected(publicAddress)) {
            callback.onError(ConnectError.Disconnected())
            return false
        }
        return true
    }

    /** AuthCore throws when the login is gone; that becomes an error callback. */
    private inline fun guard(callback: ErrorCallback, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
        }
    }

    private fun signed(callback: ErrorCallback, onSignature: (String) -> Unit) =
        object : AuthCoreSignCallback<SignOutput> {
            override fun success(output: SignOutput) {
                val signature = output.signature
                if (signature == null) callback.onError(ConnectError.Custom(-32603, "no signature returned"))
                else onSignature(signature)
            }

            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }
        }

    private fun sent(callback: TransactionCallback) =
        object : AuthCoreSignCallback<SignOutput> {
            override fun success(output: SignOutput) {
                callback.onTransaction(output.signature)
            }

            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }
        }

    private companion object {
        val HEX = Regex("^0x([0-9a-fA-F]{2})*$")
        const val DEFAULT_EVM_RPC_URL = "https://rpc.chainkit.example/evm-chain/"
        const val DEFAULT_SOLANA_RPC_URL = "https://rpc.chainkit.example/solana/"
    }
}
