package com.zendetor.mpc

import com.google.gson.JsonElement
import com.zendetor.auth.data.SigTx
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.JsonRpcRequest
import com.zendetor.core.RpcClient
import com.zendetor.mpc.data.AuthParam
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.stringify
import java.math.BigInteger
import java.security.SecureRandom
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import org.bouncycastle.crypto.signers.RandomDSAKCalculator
import org.web3j.crypto.ECDSASignature
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * secp256k1 signatures of an EVM (or Tron) wallet. Each is authorised by the MPC service, then
 * made with the wallet's key. r and s are 64 hex digits; v is the recovery id (0 or 1) in hex.
 */
class Ecdsa private constructor(private val wallet: MpcWallet) {

    class Signature(val r: String, val s: String, val v: String)

    private val keyPair: ECKeyPair = ECKeyPair.create(wallet.privateKey)

    /** Signs the 32-byte hash [hashHex]; [unique] uses a random nonce, so each signature differs. */
    suspend fun sign(url: String, authParam: AuthParam, hashHex: String, unique: Boolean = false): Signature {
        MpcApi.authorize(url, authParam, wallet, "ecdsa", hashHex)
        return signHash(Numeric.hexStringToByteArray(hashHex), unique)
    }

    /**
     * Signs the EVM transaction [txJson]. A zero or missing nonce is replaced by the account's
     * pending nonce on the chain. Returns the SigTx JSON (v, r, s and the nonce used); v is the
     * recovery id of a typed transaction, the EIP-155 value of a legacy one.
     */
    suspend fun signTx(url: String, authParam: AuthParam, txJson: String): String {
        MpcApi.authorize(url, authParam, wallet, "ecdsa_tx", txJson)
        val tx = EVMTransactionUtil.createTransactionWithJson(txJson)
        var nonce = tx.nonce
        if (nonce.isNullOrEmpty() || Numeric.toBigInt(nonce).signum() == 0) {
            nonce = pendingNonce(tx.from ?: wallet.publicAddress) ?: error("could not get the pending nonce of the account")
        }
        val raw = EvmSignatureEncoder.toRawTransaction(nonce, tx)
        val chainId = EvmSignatureEncoder.chainId(tx)
        val sig = signHash(EvmSignatureEncoder.signingHash(raw, chainId), false)
        // A legacy transaction's v carries the chain id (EIP-155): recovery id + chainId * 2 + 35.
        val v = if (raw.type.isEip1559) sig.v else java.lang.Long.toHexString(sig.v.toLong(16) + chainId * 2 + 35)
        return JSON.stringify(SigTx(v, sig.r, sig.s, nonce))
    }

    private suspend fun pendingNonce(address: String): String? = try {
        val response = RpcClient.sendRequest(JsonRpcRequest("eth_getTransactionCount", listOf(address, "pending")))
        (response.result as JsonElement?)?.asString
    } catch (e: Exception) {
        null
    }

    private fun signHash(hash: ByteArray, unique: Boolean): Signature {
        val signature: ECDSASignature = if (unique) {
            val signer = ECDSASigner(RandomDSAKCalculator())
            signer.init(true, ParametersWithRandom(ECPrivateKeyParameters(keyPair.privateKey, CURVE), SecureRandom()))
            val rs = signer.generateSignature(hash)
            ECDSASignature(rs[0], rs[1]).toCanonicalised()
        } else {
            val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest()))
            signer.init(true, ECPrivateKeyParameters(keyPair.privateKey, CURVE))
            val rs = signer.generateSignature(hash)
            ECDSASignature(rs[0], rs[1]).toCanonicalised()
        }
        var recId = -1
        for (i in 0..3) {
            val key: BigInteger? = Sign.recoverFromSignature(i, signature, hash)
            if (key != null && key == keyPair.publicKey) {
                recId = i
                break
            }
        }
        check(recId >= 0) { "could not find the recovery id of the signature" }
        return Signature(
            Numeric.toHexStringNoPrefixZeroPadded(signature.r, 64),
            Numeric.toHexStringNoPrefixZeroPadded(signature.s, 64),
            Integer.toHexString(recId),
        )
    }

    companion object {
        private val CURVE = ECDomainParameters(
            Sign.CURVE_PARAMS.curve, Sign.CURVE_PARAMS.g, Sign.CURVE_PARAMS.n, Sign.CURVE_PARAMS.h,
        )

        @JvmStatic
        fun from(wallet: MpcWallet): Ecdsa = Ecdsa(wallet)
    }
}
