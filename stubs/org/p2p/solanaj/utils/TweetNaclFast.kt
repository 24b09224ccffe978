// Stand-in for the solanaj fork's TweetNaclFast (not served): only Ed25519 detached verification,
// done by Bouncy Castle's Ed25519 (bcprov, which web3j already brings).
package org.p2p.solanaj.utils

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

class TweetNaclFast {

    /** Ed25519 with a 32-byte public key; the secret key is not needed for verification. */
    class Signature(private val publicKey: ByteArray, private val secretKey: ByteArray) {

        /** False for a malformed key or signature instead of throwing. */
        fun detached_verify(message: ByteArray, signature: ByteArray): Boolean {
            if (publicKey.size != Ed25519PublicKeyParameters.KEY_SIZE || signature.size != 64) return false
            return try {
                val verifier = Ed25519Signer()
                verifier.init(false, Ed25519PublicKeyParameters(publicKey, 0))
                verifier.update(message, 0, message.size)
                verifier.verifySignature(signature)
            } catch (e: Exception) {
                false
            }
        }
    }
}
