/*
 * Signs and submits transactions and messages through a remote MPC signing service, with one
 * suspend call per operation. Each path resolves the current chain wallet from UserData and builds
 * an AuthParam from the payment token. It then asks an Ecdsa signer (EVM and Tron) or an EdDsa
 * signer (Solana) at the MPC URL for a signature and attaches it to the payload. Send paths wrap
 * the signed bytes in a JsonRpcRequest and map the reply into SendTransactionResult, while sign
 * paths return the encoded signature or the signed transaction. Several paths read shared state
 * held in ChainTxConfig and SignConfig, so that state must be filled before the call.
 */
package com.zendetor.mpc

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.SigTx
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.SendTransactionResult
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.utils.Base64Utils
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.toHexStr
import com.zendetor.mpc.data.AuthParam
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zendetor.core.AuthServers
import com.zendetor.core.ChainTxConfig
import com.zendetor.core.Logger
import com.zendetor.core.SignConfig
import com.zendetor.core.RpcClient as JsonRpcClient
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.parse
import com.zendetor.mpc.utils.stringify
import java.nio.ByteBuffer
import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.core.SerializeConfig
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.model.types.RpcSendTransactionConfig
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

/**
 * This is a getter rather than a stored value, so every signing call reads AuthServers.mpcUrl at
 * that moment and picks up any change to it.
 */
private val MPC_API_URL: String get() = AuthServers.mpcUrl

object MpcTxSigner {

    /**
     * Signs an EVM transaction with the MPC ECDSA signer and broadcasts it with
     * eth_sendRawTransaction. The signer sees the JSON from txjson, but the broadcast transaction
     * is rebuilt from ChainTxConfig.evmTransaction with the nonce the signer returned. That config
     * must therefore hold the same transaction before this is called.
     */
    suspend fun sendEvmTransaction(
        txjson: String,
        userData: UserData,
        paymentToken: String
    ): SendTransactionResult {
        val walletIndexData = userData.currChainWallet
        val wallet = WalletResolver.resolveWallet(userData, walletIndexData)
        val transaction = JSON.parse<JsonObject>(txjson)
        val nonce: String? = if (transaction.has("nonce")) {
            transaction.get("nonce").asString
        } else {
            null
        }
        // A missing key and an empty or null nonce are treated alike and replaced by 0x0, so the
        // signer always receives a nonce field.
        if (nonce.isNullOrEmpty()) {
            transaction.addProperty("nonce", "0x0")
        }
        // This is only filled when absent; a chainId already in the JSON is left untouched.
        if (!transaction.has("chainId")) {
            transaction.addProperty("chainId", "${ParticleNetwork.getChainId()}".toHexStr())
        }
        val signer = Ecdsa.from(wallet)
        val authParam = AuthParam.create(userData, paymentToken)
        val txStr = JSON.stringify(transaction)
        val sigTxStr = signer.signTx(MPC_API_URL, authParam, txStr)
        val state = JSON.parse<SigTx>(sigTxStr)
        // v comes back as hex, with or without 0x; for example, "0x1" gives 1.
        var v = Numeric.cleanHexPrefix(state.v).toInt(16).toLong()
        // On chains without EIP-1559, a v below 37 is turned into an EIP-155 value: with chain id
        // 56 and v = 1, v becomes 1 + 112 + 35 = 148. On EIP-1559 chains, any v below 27 is raised
        // by 27, so 0 becomes 27.
        if (!ParticleNetwork.chainInfo.isEIP1559Supported()) {
            if (v < 37) {
                v = v + ParticleNetwork.getChainId() * 2 + 35
            }
        } else {
            if (v < 27) {
                v = v + 27
            }
        }
        // v is written as a big-endian 8-byte long, so 148 becomes seven zero bytes followed by
        // 0x94, and those leading zeros stay in the array handed to SignatureData.
        val bb: ByteBuffer = ByteBuffer.allocate(8)
        bb.putLong(v)
        val vBytes = bb.array()
        val rBytes = HexUtils.decode(Numeric.cleanHexPrefix(state.r))
        val sBytes = HexUtils.decode(Numeric.cleanHexPrefix(state.s))
        val signatureData = Sign.SignatureData(
            vBytes,
            rBytes,
            sBytes
        )
        val transaction2 = EvmSignatureEncoder.toRawTransaction(
            state.nonce,
            ChainTxConfig.evmTransaction!!
        )

        // Encodes the rebuilt transaction together with the signature into the bytes that are then
        // hex-encoded with a 0x prefix for broadcast.
        val txn = TransactionEncoder.encode(
            transaction2,
            signatureData
        )

        val params = listOf(HexUtils.encodeWithPrefix(txn))

        val rpcRequest = JsonRpcRequest("eth_sendRawTransaction", params)
        val response = JsonRpcClient.sendRequest(rpcRequest)
        // The result is read as a string when present; a missing result gives null, and the RPC
        // error is passed through unchanged.
        return SendTransactionResult(
            response.id,
            (response.result as JsonElement?)?.asString, response.error
        )
    }

    /**
     * Builds Tron transaction parameters from the JSON, signs their txID with the MPC ECDSA
     * signer, and submits the parameters with the signature attached, hex-encoded with a 0x
     * prefix. txParams must contain txID, or reading it fails before any signing.
     */
    suspend fun sendTronTransaction(
        txjson: String,
        userData: UserData,
        paymentToken: String
    ): SendTransactionResult {
        val transaction = JSON.parse<JsonObject>(txjson)
        val txParams = TronTxBuilder.build(transaction)
        val hash = txParams["txID"].asString
        val walletIndexData = userData.currChainWallet
        val wallet = WalletResolver.resolveWallet(userData, walletIndexData)
        val signer = Ecdsa.from(wallet)
        val authParam = AuthParam.create(userData, paymentToken)
        val sign = signer.sign(MPC_API_URL, authParam, hash!!)
        // Concatenates r, then s, then v with a "0" in front, so a v of "1" ends the string in
        // "01".
        val signed = sign.r + sign.s + "0" + sign.v
        val signatureNode = JsonArray().apply {
            add(if (signed != null) JsonPrimitive(signed) else JsonNull.INSTANCE)
        }
        // The signature goes into the same JSON object that is serialized next, so the submitted
        // payload is the built parameters plus this one-element signature array.
        txParams.add("signature", signatureNode)
        val rawTransaction = HexUtils.encodeWithPrefix(JSON.stringify(txParams).toByteArray())
        val params = listOf(rawTransaction)
        val rpcRequest = JsonRpcRequest("eth_sendRawTransaction", params)
        val response = JsonRpcClient.sendRequest(rpcRequest)
        return SendTransactionResult(
            response.id,
            (response.result as JsonElement?)?.asString, response.error
        )
    }


    /**
     * Signs each encoded Solana transaction in turn, one MPC round trip at a time, and returns the
     * results in input order; the first failure aborts the whole list.
     */
    suspend fun signSolanaTransactions(
        txjson: List<String>,
        userData: UserData,
        paymentToken: String
    ): List<String> {
        val result = ArrayList<String>(txjson.size)
        txjson.mapTo(result) { item ->
            signSolanaTransaction(item, userData, paymentToken)
        }
        return result
    }

    /**
     * On EVM chains the call is routed first: Tron chains go to sendTronTransaction and other EVM
     * chains go to sendEvmTransaction, both using txjson. On Solana, txjson is not read; the
     * transaction signed is ChainTxConfig.locTx, which must be set.
     */
    suspend fun sendSolanaTransaction(
        txjson: String,
        userData: UserData,
        paymentToken: String
    ): SendTransactionResult {
        if (ParticleNetwork.isEvmChain()) {
            if (ParticleNetwork.chainInfo.isTron()) {
                return sendTronTransaction(txjson, userData, paymentToken)
            } else {
                return sendEvmTransaction(txjson, userData, paymentToken)
            }
        }

        val walletIndexData = userData.currChainWallet
        val wallet = WalletResolver.resolveWallet(userData, walletIndexData)
        val locTx = ChainTxConfig.locTx!!

        // The solanaj Transaction parser is tried first on the base58 text. An
        // IndexOutOfBoundsException from this block switches to the TxHolder path, and any other
        // exception propagates.
        val serializedTx: String =
            try {
                val tx = Transaction.from(Base58Utils.decode(locTx))
                val message = tx.compileMessage().serialize()
                val signer = EdDsa.from(wallet)
                val authParam = AuthParam.create(userData, paymentToken)
                val signature =
                    signer.sign(
                        MPC_API_URL,
                        authParam,
                        HexUtils.encode(message)
                    )
                val publicKey = PublicKey(AuthCore.solana.address!!)
                tx.addSignature(
                    publicKey,
                    signature.toSignatureBytes()
                )
                // The signer receives the compiled message, and its signature is attached under
                // the key from AuthCore.solana.address. The transaction is then serialized with
                // both SerializeConfig flags false and Base64-encoded.
                Base64Utils.encode(tx.serialize(SerializeConfig(false, false)))
            } catch (e: IndexOutOfBoundsException) {
                // If locTx decodes as base58, the inner try yields null, and the elvis branch
                // re-encodes the base58 bytes as Base64 before building the holder. If that
                // decoding throws, locTx is passed to toTxHolder as it is.
                val holder: TxHolder = try {
                    com.zendetor.base.utils.Base58Utils.decode(locTx)
                    null
                } catch (e: Exception) {
                    // not base58
                    locTx.toTxHolder()
                } ?: Base64Utils.encode(
                    Base58Utils.decode(locTx)
                ).toTxHolder()
                val messageBytes = holder.transaction.serializeMessage()
                val signer = EdDsa.from(wallet)
                val authParam = AuthParam.create(userData, paymentToken)
                val signature = signer.sign(
                    MPC_API_URL,
                    authParam,
                    HexUtils.encode(messageBytes)
                )
                holder.setSignature(signature.toSignatureBytes())
                Base64Utils.encode(holder.serialize())
            }

        // The Base64 transaction is sent with sendTransaction, with a default
        // RpcSendTransactionConfig as the second parameter.
        val params = listOf(serializedTx, RpcSendTransactionConfig())
        val rpcRequest = JsonRpcRequest("sendTransaction", params)
        val response = JsonRpcClient.sendRequest(rpcRequest)
        return SendTransactionResult(
            response.id,
            (response.result as JsonElement?)?.asString, response.error
        )
    }


    /**
     * On non-EVM chains the message is base58 text; it is signed as hex by EdDsa and returned as
     * Base64 signature bytes. On EVM chains the message string goes to Ecdsa unchanged, and r, v
     * and s are joined by EvmSignatureEncoder.
     */
    suspend fun signMessage(
        message: String,
        userData: UserData,
        paymentToken: String
    ): String {
        // Only whether a payment token exists is logged, never the token itself.
        Logger.log("signMessage", "paymentToken present: ${paymentToken.isNotEmpty()}")
        if (!ParticleNetwork.isEvmChain()) {
            val messageHex = HexUtils.encode(Base58Utils.decode(message))
            val wallet = WalletResolver.resolveWallet(userData, userData.currChainWallet)
            val signer = EdDsa.from(wallet)
            val signature = signer.sign(
                MPC_API_URL,
                AuthParam.create(userData, paymentToken),
                messageHex
            )
            return Base64Utils.encode(signature.toSignatureBytes())
        } else {
            val wallet = WalletResolver.resolveWallet(userData, userData.currChainWallet)
            val signType = SignActivity.signedType
            // This is a reference comparison with SignedType.MessageUnique, and the resulting flag
            // is passed to the signer along with the message.
            val signed = SignConfig.signType === SignedType.MessageUnique
            val signer = Ecdsa.from(wallet)
            val authParam = AuthParam.create(userData, paymentToken)
            val signature = signer.sign(
                MPC_API_URL,
                authParam,
                message,
                signed
            )
            return EvmSignatureEncoder.encodeSignature(signature.r, signature.v, signature.s)
        }
    }


    /**
     * Returns the Base64 form of the signed transaction and broadcasts nothing. It uses the same
     * two-stage parse as sendSolanaTransaction, but applied to the message argument.
     */
    suspend fun signSolanaTransaction(
        message: String,
        userData: UserData,
        paymentToken: String
    ): String {
        val wallet = WalletResolver.resolveWallet(userData, userData.currChainWallet)
        try {
            val tx = Transaction.from(Base58Utils.decode(message))
            val messageBytes = tx.compileMessage().serialize()
            val signer = EdDsa.from(wallet)
            val signature =
                signer.sign(
                    MPC_API_URL,
                    AuthParam.create(userData, paymentToken),
                    HexUtils.encode(messageBytes)
                )
            val publicKey = PublicKey(AuthCore.solana.address!!)
            tx.addSignature(
                publicKey,
                signature.toSignatureBytes()
            )
            return Base64Utils.encode(tx.serialize(SerializeConfig(false, false)))
        } catch (e: IndexOutOfBoundsException) {
            // After the trace is printed, control falls through to the TxHolder path; any other
            // exception from the first attempt propagates.
            e.printStackTrace()
        }

        // Base58 input is re-encoded as Base64 for toTxHolder, while input that fails base58
        // decoding is used directly.
        val holder: TxHolder = try {
            com.zendetor.base.utils.Base58Utils.decode(message)
            null
        } catch (e: Exception) {
            message.toTxHolder()
        } ?: Base64Utils.encode(
            Base58Utils.decode(
                message
            )
        ).toTxHolder()

        val messageBytes = holder.transaction.serializeMessage()
        val signer = EdDsa.from(wallet)
        val signature = signer.sign(
            MPC_API_URL,
            AuthParam.create(userData, paymentToken),
            HexUtils.encode(messageBytes)
        )
        holder.setSignature(signature.toSignatureBytes())
        return Base64Utils.encode(holder.serialize())
    }

    /**
     * message is the hex form (0x optional) of the typed-data JSON. The bytes are read as UTF-8
     * and hashed by StructuredDataEncoder, and the signer receives that hash in hex, plus a flag
     * set when SignConfig.signType is TypedDataUnique.
     */
    suspend fun signTypedData(
        message: String,
        userData: UserData,
        paymentToken: String
    ): String {
        val wallet = WalletResolver.resolveWallet(userData, userData.currChainWallet)
        val signType = SignActivity.signedType
        val signed = SignConfig.signType === SignedType.TypedDataUnique
        val mapper = StructuredDataEncoder.mapper

        val typedData = String(HexUtils.decode(Numeric.cleanHexPrefix(message)))
        val typedDataHash = StructuredDataEncoder(typedData).hashStructuredData()!!

        val signer = Ecdsa.from(wallet)
        val signature = signer.sign(
            MPC_API_URL,
            AuthParam.create(userData, paymentToken),
            HexUtils.encode(typedDataHash),
            signed
        )
        // Uses the same encoding as the EVM branch of signMessage, with r, v and s passed in that
        // order.
        return EvmSignatureEncoder.encodeSignature(signature.r, signature.v, signature.s)
    }
}
