/*
 * Routes Solana signing for the connected user through the shared ChainTxConfig. Each method first
 * requires the current chain to be a Solana chain. It then stores its callback, and for
 * transaction methods the serialized transaction or list, on ChainTxConfig before calling sign
 * with a SignedType. Transaction methods pass an empty string as the sign payload, while the
 * transactions themselves sit in the stored fields. Only signMessage also checks that user data
 * exists.
 */
package com.zendetor.auth

import androidx.annotation.Keep
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.core.ChainTxConfig
import com.google.gson.JsonElement
import com.zendetor.core.RpcClient as JsonRpcClient
import com.zendetor.core.UserDataManager

@Keep
class SolanaWallet {
    /**
     * Read from UserDataManager on each access; null without user data or a Solana wallet.
     */
    val address: String?
        get() {
            return UserDataManager.getUserData()?.solanaWallet?.publicAddress
        }

    suspend fun request(payload: JsonRpcRequest): JsonRpcResponse<JsonElement> {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isSolanaChain) { "current chain is not a Solana chain" }

        return JsonRpcClient.sendRequest(payload)
    }

    /**
     * The list is stored as given; an empty list is not rejected here, and no connection check is
     * made.
     */
    fun signAllTransactions(
        serializedTransactions: List<String>,
        callback: AuthCoreSignCallback<SignAllOutput>,
    ) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isSolanaChain) { "current chain is not a Solana chain" }

        ChainTxConfig.callback = callback
        ChainTxConfig.serializedTransactions = serializedTransactions
        ChainTxConfig.sign(
            "",
            SignedType.SignAllTransactions,
            null
        )
    }

    fun signAndSendTransaction(
        serializedTransaction: String,
        callback: AuthCoreSignCallback<SignOutput>,
    ) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isSolanaChain) { "current chain is not a Solana chain" }

        // Uses the same SignedType as the EVM send path, but sets serializedTransaction rather
        // than transaction on ChainTxConfig.
        ChainTxConfig.serializedTransaction = serializedTransaction
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            "",
            SignedType.SignSendTransaction,
            null
        )
    }

    /**
     * Unlike EVM personal sign, the message is not hashed first; it is passed as both the payload
     * and the third argument.
     */
    fun signMessage(message: String, callback: AuthCoreSignCallback<SignOutput>) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isSolanaChain) { "current chain is not a Solana chain" }
        if (UserDataManager.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            message,
            SignedType.Message,
            message,
        )
    }

    fun signTransaction(transaction: String, callback: AuthCoreSignCallback<SignOutput>) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isSolanaChain) { "current chain is not a Solana chain" }

        ChainTxConfig.serializedTransaction = transaction
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            "",
            SignedType.SignTransaction,
            null
        )
    }
}
