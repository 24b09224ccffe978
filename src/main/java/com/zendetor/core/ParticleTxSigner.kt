package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.SendTransactionResult
import com.zendetor.base.data.ErrorInfo
import com.zendetor.mpc.MpcTxSigner
import com.zendetor.mpc.data.ServerException

/**
 * Signs for the sign page with the payment password the user typed: the password gives a
 * payment token (when the account has a payment password), which authorises the MPC signature.
 */
object ParticleTxSigner {
    suspend fun signMessage(message: String, userData: UserData, password: String): String =
        MpcTxSigner.signMessage(message, userData, paymentToken(userData, password))

    suspend fun signTypedData(message: String, userData: UserData, password: String): String =
        MpcTxSigner.signTypedData(message, userData, paymentToken(userData, password))

    suspend fun sendEvmTransaction(txjson: String, userData: UserData, password: String): SendTransactionResult =
        MpcTxSigner.sendEvmTransaction(txjson, userData, paymentToken(userData, password))

    /**
     * Signs the Solana transaction; when the request is a send it is also sent. The result is the
     * sent transaction's signature, or the signed transaction (Base64).
     */
    suspend fun sendSolanaTransaction(transaction: String, userData: UserData, password: String): String {
        val token = paymentToken(userData, password)
        if (!ChainTxConfig.sendAfterSign) {
            return MpcTxSigner.signSolanaTransaction(transaction, userData, token)
        }
        val sent = MpcTxSigner.sendSolanaTransaction(transaction, userData, token)
        val error: ErrorInfo? = sent.error
        if (error != null) throw ServerException(error.message, error.code, null, null)
        return sent.result ?: throw IllegalStateException("the node returned no transaction signature")
    }

    suspend fun signSolanaTransactions(transactions: List<String>, userData: UserData, password: String): List<String> =
        MpcTxSigner.signSolanaTransactions(transactions, userData, paymentToken(userData, password))

    private suspend fun paymentToken(userData: UserData, password: String): String =
        if (userData.securityAccount.hasSetPaymentPassword) AuthCore.verifyPaymentPassword(password) else ""
}
