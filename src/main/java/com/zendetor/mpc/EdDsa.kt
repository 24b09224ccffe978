package com.zendetor.mpc

import com.zendetor.mpc.data.AuthParam
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.web3j.utils.Numeric

/** Ed25519 signatures of a Solana wallet, authorised by the MPC service, made with its key. */
class EdDsa private constructor(private val wallet: MpcWallet) {

    class Signature(private val bytes: ByteArray) {
        /** The 64 signature bytes. */
        fun toSignatureBytes(): ByteArray = bytes.copyOf()
    }

    /** Signs the message bytes [messageHex]. */
    suspend fun sign(url: String, authParam: AuthParam, messageHex: String): Signature {
        MpcApi.authorize(url, authParam, wallet, "eddsa", messageHex)
        val message = Numeric.hexStringToByteArray(messageHex)
        val signer = Ed25519Signer()
        signer.init(true, Ed25519PrivateKeyParameters(wallet.privateKey, 0))
        signer.update(message, 0, message.size)
        return Signature(signer.generateSignature())
    }

    companion object {
        @JvmStatic
        fun from(wallet: MpcWallet): EdDsa = EdDsa(wallet)
    }
}
