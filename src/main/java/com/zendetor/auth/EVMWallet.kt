/*
 * Routes EVM signing and sending for the connected user through the shared ChainTxConfig. Each
 * entry point first requires the current chain to be EVM, and most also require user data. It then
 * sets the callback, and for object transactions the transaction itself, on ChainTxConfig before
 * calling sign with a SignedType. Since these fields are shared, a later request replaces an
 * earlier one's callback. Personal-sign input is hashed with the Ethereum signed-message prefix
 * before signing. The string sendTransaction either decodes the string and reuses the object
 * overload, or, in AA mode, hands it to quickSendTransaction on an IO coroutine.
 */
package com.zendetor.auth

import androidx.annotation.Keep
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.utils.HexUtils
import com.zendetor.core.ChainTxConfig
import com.google.gson.JsonElement
import com.zendetor.core.RpcClient as JsonRpcClient
import com.zendetor.core.quickSendTransaction
import com.zendetor.core.UserDataManager
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.stringify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

@Keep
class EVMWallet  {
    /**
     * Throws only when the IAA service exists, AA mode is on and the current chain fails
     * isSupportedERC4337; if either AA condition is false the chain is not checked.
     */
    private fun assertBiconomySend() {
        val iaaEnable = ParticleNetwork.getIAAService() != null && ParticleNetwork.getAAService().isAAModeEnable()
        if (iaaEnable) {
            val isEnable = ParticleNetwork.getChainInfo().isSupportedERC4337()
            if (!isEnable) throw RuntimeException("BiconomyService is enable, but current chain is not supported")
        }
    }

    /**
     * Returns the hex Keccak-256 hash of the prefixed message. For example, input "0x0a0b0c"
     * becomes 3 bytes, the prefix ends in ":\n3", and the hash covers the prefix bytes followed by
     * those 3 bytes.
     */
    private fun processPersonalSign(message: String): String {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isEvmChain) { "current chain is not an EVM chain" }
        if (UserDataManager.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        // 1. 清理 0x 前缀并转为字节
        val byteData = Numeric.cleanHexPrefix(message)
        // The prefix must count decoded bytes, not hex characters, so the length is taken from
        // this array.
        val dataArray = Numeric.hexStringToByteArray(byteData)

        // 2. 构建前缀
        val prefix = "\u0019Ethereum Signed Message:\n" + dataArray.size
        // Kotlin's toByteArray defaults to UTF-8; the prefix is ASCII plus one control character,
        // so each character is one byte.
        val prefixBytes = prefix.toByteArray()

        // 3. 合并前缀和数据
        val prefixedData = prefixBytes + dataArray

        // 4. 计算 Keccak-256 哈希值
        val hash = Hash.sha3(prefixedData)

        // 5. 返回 hex string
        return HexUtils.encode(hash)
    }

    /**
     * Read from UserDataManager on every access; null when there is no user data or it has no EVM
     * wallet.
     */
    val address: String?
        get() {
            return UserDataManager.getUserData()?.evmWallet?.publicAddress
        }

    /**
     * Throws NullPointerException rather than returning null when no IAA service is set.
     */
    val biconomyService: IAAService
        get() {
            if (ParticleNetwork.getIAAService() == null) {
                throw NullPointerException("biconomy service is null,call ParticleNetwork.setBiconomyService() first!")
            }
            return ParticleNetwork.getIAAService()!!
        }

    /**
     * The hash is the signing payload, while the original hex is passed as the third argument;
     * only the SignedType differs from personalSignUnique.
     */
    fun personalSign(hexUnSignedMessage: String, callback: AuthCoreSignCallback<SignOutput>) {
        val signedMessage = processPersonalSign(hexUnSignedMessage)
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            signedMessage,
            SignedType.Message,
            hexUnSignedMessage,
        )
    }

    fun personalSignUnique(hexUnSignedMessage: String, callback: AuthCoreSignCallback<SignOutput>) {
        val signedMessage = processPersonalSign(hexUnSignedMessage)
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            signedMessage,
            SignedType.MessageUnique,
            hexUnSignedMessage,
        )
    }

    /**
     * Forwards the payload as is, without the chain or connection checks the other methods make.
     */
    suspend fun request(payload: JsonRpcRequest): JsonRpcResponse<JsonElement> {
        return JsonRpcClient.sendRequest(payload)
    }

    fun sendTransaction(transaction: EVMTransaction, callback: AuthCoreSignCallback<SignOutput>) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isEvmChain) { "current chain is not an EVM chain" }

        if (UserDataManager.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        // Separate from the user-data check because user data can exist without an EVM wallet,
        // which leaves address null.
        if (address == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        // The transaction is stored as an object and also passed to sign serialized as JSON; both
        // assignments must come before sign.
        ChainTxConfig.transaction = transaction
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            JSON.stringify(transaction),
            SignedType.SignSendTransaction,
            null
        )
    }

    /**
     * data is the typed data json
     */
    fun signTypedData(data: String, callback: AuthCoreSignCallback<SignOutput>) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isEvmChain) { "current chain is not an EVM chain" }

        if (UserDataManager.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            data,
            SignedType.TypedData,
            null
        )
    }

    fun signTypedDataUnique(data: String, callback: AuthCoreSignCallback<SignOutput>) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isEvmChain) { "current chain is not an EVM chain" }

        if (UserDataManager.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        ChainTxConfig.callback = callback
        ChainTxConfig.sign(
            data,
            SignedType.TypedDataUnique,
            null
        )
    }

    /**
     * transaction is the raw transaction string
     * feeMode defaults to FeeModeNative and is used in AA mode
     */
    fun sendTransaction(
        transaction: String,
        callback: AuthCoreSignCallback<SignOutput>,
        feeMode: FeeMode = FeeModeNative(),
    ) {
        val chainInfo = ParticleNetwork.getChainInfo()
        require(chainInfo.isEvmChain) { "current chain is not an EVM chain" }

        // Without AA mode the string is decoded and sent through the object overload, which adds
        // the connection checks; feeMode is ignored on this path.
        if (!ParticleNetwork.isAAModeEnable()) {
            sendTransaction(EVMTransactionUtil.decodeTransaction(transaction), callback)
            return
        }

        // This method returns before quickSendTransaction runs. The new scope is not tied to any
        // lifecycle, and the outcome is handed to the callback passed along.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { quickSendTransaction(this@EVMWallet, transaction, feeMode, callback) }
    }
}
