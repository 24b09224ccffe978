package com.zendetor.core

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.base.model.EVMTransaction

/**
 * The signing request the sign page is working on (one at a time): what to sign, the transaction
 * objects behind it, and the callback that gets the one result. A new request replaces the
 * previous one.
 */
object ChainTxConfig {
    /** AuthCoreSignCallback<SignOutput> or, for several transactions, <SignAllOutput>. */
    @JvmField
    var callback: AuthCoreSignCallback<*>? = null

    /** The EVM transaction of a send request. */
    @JvmField
    var transaction: EVMTransaction? = null

    /** A serialized Solana transaction (Base58 or Base64) to sign. */
    @JvmField
    var serializedTransaction: String? = null

    /** Serialized Solana transactions to sign together. */
    @JvmField
    var serializedTransactions: List<String> = emptyList()

    /** The data the sign page signs: the message, typed data or transaction JSON. */
    @JvmField
    var data: String = ""

    /** True when a Solana transaction is sent after signing. */
    @JvmField
    var sendAfterSign: Boolean = false

    val evmTransaction: EVMTransaction?
        get() = transaction

    val locTx: String?
        get() = serializedTransaction

    val solanaTransaction: String?
        get() = serializedTransaction

    val solanaTransactions: List<String>
        get() = serializedTransactions

    /**
     * Opens the sign page for [data] of kind [signedType] (a wallet API kind; see [SignedType]).
     * [displayData] is what the page shows, when it differs from the data (a message as given).
     */
    fun sign(data: String, signedType: SignedType, displayData: String?) {
        val evm = ParticleNetwork.isEvmChain()
        val pageType = when {
            signedType == SignedType.EVM_TRANSACTION && !evm -> SignedType.SOLANA_TRANSACTION
            else -> signedType
        }
        sendAfterSign = signedType == SignedType.EVM_TRANSACTION
        this.data = data
        SignConfig.signType = signedType
        SignConfig.pageType = pageType
        SignConfig.displayText = displayData ?: when (pageType) {
            SignedType.SOLANA_TRANSACTION -> serializedTransaction
            SignedType.SOLANA_ALL_TRANSACTION -> serializedTransactions.joinToString("\n")
            else -> data
        }
        SignActivity.signedType = pageType
        val context = AppContextProvider.getApp()
        val intent = Intent(context, SignActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Hands the result (a SignOutput or SignAllOutput) or the error to the request's callback,
     * once, on the main thread.
     */
    fun deliverResult(result: Any?, error: ErrorInfo?) {
        @Suppress("UNCHECKED_CAST")
        val target = callback as AuthCoreSignCallback<Any>? ?: return
        callback = null
        val output: Any? = when {
            result is SignAllOutput && SignConfig.signType != SignedType.SOLANA_ALL_TRANSACTION ->
                SignOutput(result.signatures.firstOrNull())
            else -> result
        }
        Handler(Looper.getMainLooper()).post {
            if (error != null || output == null) {
                target.failure(error ?: ErrorInfo.userCancelError)
            } else {
                target.success(output)
            }
        }
    }
}
