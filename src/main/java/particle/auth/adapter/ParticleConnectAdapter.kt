/*
 * Bridges the connect framework's wallet adapter interfaces to ParticleNetwork's session, login
 * and signing calls. connect reuses an existing session or logs in, creates a wallet for the
 * current chain type when the user has none, and reports the address as an Account. Each signing
 * method first runs checkWallet, which checks the address format for ConnectManager.chainType and
 * then the login state; it then applies any chain-type limit and forwards the call, turning
 * WebServiceCallback success or failure into the caller's callback. The class holds no mutable
 * state: the session lives in ParticleNetwork and the chain type is read from ConnectManager on
 * every call, so switching chain type changes validation, wallet lookup and RPC endpoint at once.
 * request runs JSON-RPC on the IO dispatcher and reports on Main, while verify checks signatures
 * locally without a session.
 */
package particle.auth.adapter

import androidx.annotation.Keep

import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.ConnectManager
import com.connect.common.DisconnectCallback
import com.connect.common.ErrorCallback
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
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
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WalletCreateOutput
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import com.zendetor.base.utils.Base58Utils
import com.zendetor.network.AuthEndpoints
import com.zendetor.network.SignTypedDataVersion
import com.zendetor.network.createWallet
import com.zendetor.network.fastLogout
import com.zendetor.network.getUserInfo
import com.zendetor.network.isLogin
import com.zendetor.network.login
import com.zendetor.network.openAccountAndSecurity
import com.zendetor.network.signAllTransactions
import com.zendetor.network.signAndSendTransaction
import com.zendetor.network.signMessage
import com.zendetor.network.signMessageUnique
import com.zendetor.network.signTransaction
import com.zendetor.network.signTypedData
import com.zendetor.network.switchChain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import network.particle.chains.ChainInfo

import org.json.JSONArray
import org.p2p.solanaj.core.ITransactionData
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base64Utils

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
class ParticleConnectAdapter : IConnectAdapter, IParticleConnectAdapter {

    /**
     * name, url and icon are copied into every Account this adapter builds, with the icon as the
     * only entry of the icon list.
     */
    override val name: String = "Particle"
    override val icon: String = "https://static.particle.network/wallet-icons/Particle.png"
    override val url: String = "https://particle.network"
    /**
     * request() rejects any ConnectManager.chainType not in this list before doing network work.
     */
    override val supportChains = listOf(ChainType.EVM, ChainType.Solana)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    /**
     * The endpoint is chosen from ConnectManager.chainType on each access, so a later chain type
     * change moves request traffic to the other endpoint.
     */
    private val rpcRepository get() =
        if (ConnectManager.chainType == ChainType.Solana) {
            RpcRepository(AuthEndpoints.rpcUrl("solana"))
        } else {
            RpcRepository(AuthEndpoints.rpcUrl("evm-chain"))
        }

    /**
     * Reflects only whether ParticleNetwork holds a logged-in session.
     */
    fun connected(): Boolean {
        return ParticleNetwork.isLogin()
    }

    /**
     * The address is not compared with the session's wallets; address format is checked separately
     * in checkWallet, which calls this afterwards.
     */
    override fun connected(publicAddress: String): Boolean {
        return ParticleNetwork.isLogin()
    }

    /**
     * Three paths: no session leads to login, a session with a wallet for the current chain type
     * reports it at once, and a session without one creates a wallet first. Each success ends in
     * exactly one onConnected, and each failure in one onError.
     */
    override fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback) {
        val user = ParticleNetwork.getUserInfo()
        if (user == null) {
            // A null config, or one of another ConnectConfig type, falls back to a default
            // ParticleConnectConfig.
            val connectConfig: ParticleConnectConfig = if (config is ParticleConnectConfig)
                config else ParticleConnectConfig()
            ParticleNetwork.login(
                connectConfig.loginType,
                connectConfig.phoneOrEmailAccount,
                connectConfig.supportAuthTypeValues,
                connectConfig.prompt,
                object : WebServiceCallback<UserInfo> {
                    override fun success(output: UserInfo) {
                        // The wallet is read back from ParticleNetwork's stored user rather than
                        // from the login output; the !! casts throw if no user or no wallet for
                        // the current chain type is present.
                        val wallet =
                            ParticleNetwork.getUserInfo()!!
                                .getWallet(ConnectManager.chainType)!!

                        callback.onConnected(
                            Account(
                                wallet.publicAddress,
                                name, url, null, listOf(icon)
                            )
                        )
                    }

                    override fun failure(errMsg: ErrorInfo) {
                        callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                    }
                })
        } else {
            // getWallet picks the wallet matching ConnectManager.chainType, so the same user can
            // give different addresses under EVM and Solana.
            val wallet = user.getWallet(ConnectManager.chainType)
            if (wallet != null) {
                callback.onConnected(
                    Account(
                        wallet.publicAddress, name, url, null, listOf(icon)
                    )
                )
            } else {
                // EVM maps to ChainInfo.ethereum and every other chain type to ChainInfo.solana as
                // the chain to create the wallet on.
                ParticleNetwork.createWallet(
                    if (ConnectManager.chainType == ChainType.EVM) ChainInfo.ethereum else ChainInfo.solana,
                    object : WebServiceCallback<WalletCreateOutput> {
                        override fun success(output: WalletCreateOutput) {
                            // As in the login path, the new wallet is looked up again from the
                            // refreshed user info, and !! throws if it is still missing.
                            val wallet =
                                ParticleNetwork.getUserInfo()!!
                                    .getWallet(ConnectManager.chainType)!!
                            callback.onConnected(
                                Account(
                                    wallet.publicAddress,
                                    name, url, null, listOf(icon)
                                )
                            )
                        }

                        override fun failure(errMsg: ErrorInfo) {
                            callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                        }
                    })

            }
        }


    }

    /**
     * With no session there is nothing to log out of, so onDisconnected fires at once without a
     * network call.
     */
    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        if (!ParticleNetwork.isLogin()) {
            callback.onDisconnected()
            return
        }
        ParticleNetwork.fastLogout(object : WebServiceCallback<Boolean> {
            // The Boolean output is not inspected; any success callback counts as disconnected.
            override fun success(output: Boolean) {
                callback.onDisconnected()
            }

            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }
        })
    }

    /**
     * Builds one Account per wallet whose chainName equals the current chain type's chainName,
     * e.g. a user with one EVM and one Solana wallet gets a single Account under Solana.
     */
    override fun getAccounts(): List<Account> {
        val user = ParticleNetwork.getUserInfo()
        if (user != null) {
            val walletList = user.wallets.filter {
                it.chainName == ConnectManager.chainType.chainName
            }
            return walletList.map {
                Account(
                    it.publicAddress, name, url, null, listOf(icon)
                )
            }
        } else {
            // No session yields an empty list rather than an error.
            return emptyList()
        }
    }

    override fun getUserInfo(): UserInfo? {
        return ParticleNetwork.getUserInfo()
    }

    /**
     * The EIP-4361 message is encoded as Base58 on Solana and hex otherwise, then goes through
     * signMessage so the same address and session checks apply.
     */
    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) {
        val msg =
            if (ConnectManager.chainType == ChainType.Solana) message.toBase58() else message.toHex()
        signMessage(publicAddress, msg, callback)
    }

    /**
     * Passes the callback straight to ParticleNetwork, with no address or session check.
     */
    override fun openAccountAndSecurity(callback: WebServiceCallback<WebOutput>) {
        ParticleNetwork.openAccountAndSecurity(callback)
    }

    override fun request(
        publicAddress: String,
        method: String,
        params: List<Any>?,
        callback: RequestCallback
    ) {
        // Only chain types listed in supportChains reach the RPC call; others get UnSupportChain
        // synchronously.
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        // This try only covers starting the coroutine; exceptions thrown inside it are handled by
        // the inner try.
        try {
            // The RPC runs on the IO dispatcher and every callback is switched to Main, so callers
            // always get results on the main thread.
            ConnectScope.launch(Dispatchers.IO) {
                // rpcRepository is read here, so the endpoint follows the chain type at the moment
                // the coroutine runs.
                val res = try {
                    rpcRepository.rpc(method, params)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.onError(ConnectError.System(e))
                    }
                    // Returning from the launch block skips the result handling below after an
                    // error has been reported.
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // A response with an error object becomes a Custom error with its code
                    // narrowed to Int; only when error is null is result delivered.
                    res.error?.let {
                        callback.onError(ConnectError.Custom(it.code.toInt(), it.message))
                    } ?: callback.onRequestCallback(res.result)
                }
            }
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
        }
    }

    /**
     * checkWallet reports its own error and returns false, so the method just stops; chainId is
     * passed through to ParticleNetwork unchanged.
     */
    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        ParticleNetwork.signMessage(
            message,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    // The !! assumes a successful sign always carries a signature and throws
                    // otherwise.
                    callback.onSigned(output.signature!!)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            }, chainId
        )
    }

    /**
     * Same flow as signMessage, but through ParticleNetwork's unique variant and without a
     * chainId.
     */
    override fun signMessageUnique(publicAddress: String, message: String, callback: SignCallback) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        ParticleNetwork.signMessageUnique(
            message,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            })
    }

    /**
     * EVM-only: after the wallet check, Solana is rejected with UnSupportMethod, and the data is
     * signed as typed data version V4.
     */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        if (ConnectManager.chainType == ChainType.Solana) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        ParticleNetwork.signTypedData(
            data,
            SignTypedDataVersion.V4,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            })
    }

    /**
     * Same gate and flow as signTypedData, but with SignTypedDataVersion.V4Unique.
     */
    override fun signTypedDataUnique(publicAddress: String, data: String, callback: SignCallback) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        if (ConnectManager.chainType == ChainType.Solana) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        ParticleNetwork.signTypedData(
            data,
            SignTypedDataVersion.V4Unique,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            })
    }

    /**
     * Solana-only: EVM is rejected with UnSupportMethod after the wallet check, and the
     * transaction string is forwarded as is.
     */
    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        if (ConnectManager.chainType == ChainType.EVM) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        ParticleNetwork.signTransaction(
            transaction,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            })
    }

    /**
     * Solana-only batch signing; each transaction is encoded before sending, and an empty list is
     * rejected with Params before any network call.
     */
    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        if (ConnectManager.chainType == ChainType.EVM) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }

        ParticleNetwork.signAllTransactions(
            transactions.map { it.encode() },
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    // the signatures come back as a JSON array, one per transaction
                    val array = JSONArray(output.signature!!)
                    val signList = mutableListOf<String>()
                    // Signatures are taken by input index, so the returned list has one entry per
                    // transaction, in input order.
                    transactions.indices.forEach {
                        signList += array.opt(it).toString()
                    }
                    callback.onSigned(signList)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            })
    }

    /**
     * Same as the ITransactionData batch, except the strings are sent as given without encoding.
     */
    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        if (ConnectManager.chainType == ChainType.EVM) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }

        ParticleNetwork.signAllTransactions(
            transactions.asList(),
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    val array = JSONArray(output.signature!!)
                    val signList = mutableListOf<String>()
                    transactions.indices.forEach {
                        signList += array.opt(it).toString()
                    }
                    callback.onSigned(signList)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            })
    }

    /**
     * Carries a FeeMode through to ParticleNetwork; no chain-type gate applies, and onTransaction
     * receives the signature field without a null check.
     */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        ParticleNetwork.signAndSendTransaction(
            transaction,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    callback.onTransaction(output.signature)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            }, feeMode
        )
    }

    /**
     * Encodes the transaction and reuses the string overload, so the Solana-only gate and wallet
     * check apply.
     */
    override fun signTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long?
    ) {
        signTransaction(publicAddress, transaction.encode(), callback)
    }

    /**
     * Encodes the transaction and reuses the string overload without FeeMode, passing chainId
     * along.
     */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        signAndSendTransaction(publicAddress, transaction.encode(), callback, chainId)
    }

    /**
     * Works on either chain type after the wallet check; chainId is forwarded to ParticleNetwork.
     */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        if (!checkWallet(
                publicAddress,
                callback
            )
        ) return
        ParticleNetwork.signAndSendTransaction(
            transaction,
            object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    callback.onTransaction(output.signature)
                }

                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
            }, chainId
        )
    }

    /**
     * The ResultCallback is handed to ParticleNetwork directly, with no session or address check.
     */
    override fun switchChain(chain: ChainInfo, callback: ResultCallback) {
        ParticleNetwork.switchChain(chain, callback)
    }

    /**
     * The scheme is chosen from the address format, not from ConnectManager.chainType: EVM
     * addresses go to the Web3j verifier, and any other address is treated as a Base58 ed25519
     * public key.
     */
    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        if (AddressUtils.isEVMAddress(publicAddress)) {
            Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)
        } else {
            // The empty second argument is a secret key that is not needed for verification. The
            // message is checked as UTF-8 bytes, and the signature must be Base64.
            TweetNaclFast.Signature(
                Base58Utils.decode(publicAddress),
                ByteArray(0)
            ).detached_verify(
                originalMessage.toByteArray(),
                Base64Utils.decode(signedMessage)
            )
        }

    /**
     * Checks run in a fixed order: address format for the current chain type first, then the
     * session. For example, under Solana an EVM-format address fails with UnSupportWallet before
     * the session is looked at. Each failure reports exactly one error to the callback and returns
     * false.
     */
    private fun checkWallet(publicAddress: String, callback: ErrorCallback): Boolean {
        if (ConnectManager.chainType == ChainType.Solana) {
            if (!AddressUtils.isSolanaAddress(publicAddress)) {
                callback.onError(ConnectError.UnSupportWallet())
                return false
            }
        } else {
            if (!AddressUtils.isEVMAddress(publicAddress)) {
                callback.onError(ConnectError.UnSupportWallet())
                return false
            }
        }
        if (!connected(publicAddress)) {
            callback.onError(ConnectError.Disconnected())
            return false
        }
        return true
    }

}
