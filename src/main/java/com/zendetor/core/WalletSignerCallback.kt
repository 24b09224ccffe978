package com.zendetor.core

import com.zendetor.auth.EVMWallet
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner

/**
 * The signed-in account's EVM wallet as the owner of its smart account: user-operation hashes are
 * signed as personal messages through the wallet's own sign flow.
 */
class WalletSignerCallback(private val wallet: EVMWallet) : MessageSigner {

    override fun eoaAddress(): String =
        wallet.address ?: throw IllegalArgumentException("wallet not connected")

    /** The wallet signs on the current chain, so [chainId] is not used. */
    override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?) {
        wallet.personalSign(message, object : AuthCoreSignCallback<SignOutput> {
            override fun success(output: SignOutput) {
                callback.success(output)
            }

            override fun failure(errMsg: ErrorInfo) {
                callback.failure(errMsg)
            }
        })
    }
}
