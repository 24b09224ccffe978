package com.zendetor.network

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WalletCreateOutput
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.model.LoginAuthorization
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SupportAuthType
import com.zendetor.base.model.UserInfo
import network.particle.chains.ChainInfo

/*
 * The web-auth calls as top-level extensions of ParticleNetwork, the form Kotlin callers outside
 * ParticleNetworkAuth use (`import com.zendetor.network.login`, or no import inside this
 * package). Each one hands over to the member of the same name in ParticleNetworkAuth, which Java
 * callers reach as a static method. Sign callbacks are taken as consumers of SignOutput, so the
 * untyped Java wrappers of AuthProvider (Signature*Callback) fit too.
 */

@Suppress("UNCHECKED_CAST")
private fun WebServiceCallback<in SignOutput>.typed() = this as WebServiceCallback<SignOutput>

fun ParticleNetwork.isLogin(): Boolean = ParticleNetworkAuth.run { this@isLogin.isLogin() }

fun ParticleNetwork.getUserInfo(): UserInfo? = ParticleNetworkAuth.run { this@getUserInfo.getUserInfo() }

fun ParticleNetwork.getAddress(): String = ParticleNetworkAuth.run { this@getAddress.getAddress() }

fun ParticleNetwork.login(
    loginType: LoginType,
    account: String = "",
    supportAuthTypeValues: Int = SupportAuthType.ALL.value,
    prompt: LoginPrompt? = null,
    loginCallback: WebServiceCallback<UserInfo>,
    authorization: LoginAuthorization? = null
) = ParticleNetworkAuth.run {
    this@login.login(loginType, account, supportAuthTypeValues, prompt, loginCallback, authorization)
}

fun ParticleNetwork.openAccountAndSecurity(callback: WebServiceCallback<WebOutput>? = null) =
    ParticleNetworkAuth.run { this@openAccountAndSecurity.openAccountAndSecurity(callback) }

fun ParticleNetwork.createWallet(chainInfo: ChainInfo, callback: WebServiceCallback<WalletCreateOutput>) =
    ParticleNetworkAuth.run { this@createWallet.createWallet(chainInfo, callback) }

fun ParticleNetwork.switchChain(chainInfo: ChainInfo, callback: ResultCallback) =
    ParticleNetworkAuth.run { this@switchChain.switchChain(chainInfo, callback) }

fun ParticleNetwork.fastLogout(callBack: ResultCallback) =
    ParticleNetworkAuth.run { this@fastLogout.fastLogout(callBack) }

/**
 * Fast logout reported as a result: true once the session is ended and the stored login cleared;
 * a refusal by the server arrives as failure with code 10000.
 */
fun ParticleNetwork.fastLogout(callback: WebServiceCallback<Boolean>) =
    fastLogout(object : ResultCallback {
        override fun success() {
            callback.success(true)
        }

        override fun failure() {
            callback.failure(ErrorInfo("fast logout failed", 10000))
        }
    })

fun ParticleNetwork.signMessage(message: String, callback: WebServiceCallback<in SignOutput>, chainId: Long? = null) =
    ParticleNetworkAuth.run { this@signMessage.signMessage(message, callback.typed(), chainId) }

fun ParticleNetwork.signMessageUnique(message: String, callback: WebServiceCallback<in SignOutput>, chainId: Long? = null) =
    ParticleNetworkAuth.run { this@signMessageUnique.signMessageUnique(message, callback.typed(), chainId) }

fun ParticleNetwork.signTypedData(typedData: String, version: SignTypedDataVersion, callback: WebServiceCallback<in SignOutput>) =
    ParticleNetworkAuth.run { this@signTypedData.signTypedData(typedData, version, callback.typed()) }

fun ParticleNetwork.signTransaction(transaction: String, callback: WebServiceCallback<in SignOutput>) =
    ParticleNetworkAuth.run { this@signTransaction.signTransaction(transaction, callback.typed()) }

fun ParticleNetwork.signAllTransactions(transactions: List<String>, callback: WebServiceCallback<in SignOutput>) =
    ParticleNetworkAuth.run { this@signAllTransactions.signAllTransactions(transactions, callback.typed()) }

fun ParticleNetwork.signAndSendTransaction(
    transaction: String,
    callback: WebServiceCallback<in SignOutput>,
    feeMode: FeeMode = FeeModeNative(),
    chainId: Long? = null
) = ParticleNetworkAuth.run { this@signAndSendTransaction.signAndSendTransaction(transaction, callback.typed(), feeMode, chainId) }

fun ParticleNetwork.signAndSendTransaction(
    transaction: String,
    callback: WebServiceCallback<in SignOutput>,
    chainId: Long? = null
) = ParticleNetworkAuth.run { this@signAndSendTransaction.signAndSendTransaction(transaction, callback.typed(), chainId) }
