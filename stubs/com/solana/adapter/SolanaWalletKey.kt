// Part of the stand-in for the connect SDK's Solana adapters (not served): one Ed25519 key pair
// (Bouncy Castle) and the Solana signing the adapters do with it.
package com.solana.adapter

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.p2p.solanaj.utils.crypto.Base64Utils
import java.security.SecureRandom

internal class SolanaWalletKey private constructor(private val seed: ByteArray) {
    private val privateKey = Ed25519PrivateKeyParameters(seed, 0)
    val publicKey: ByteArray = privateKey.generatePublicKey().encoded
    val address: String = Base58Utils.encode(publicKey)

    /** The 64-byte secret key (seed then public key), Base58, as Solana wallets export it. */
    fun exportSecretKey(): String = Base58Utils.encode(seed + publicKey)

    fun sign(message: ByteArray): ByteArray {
        val signer = Ed25519Signer()
        signer.init(true, privateKey)
        signer.update(message, 0, message.size)
        return signer.generateSignature()
    }

    /** Signs the message bytes (Base58-decoded when the text is Base58, else UTF-8); Base64 result. */
    fun signMessage(message: String): String = Base64Utils.encode(sign(messageBytes(message)))

    /**
     * Signs a serialized transaction (Base58 or Base64, legacy or v0) in its signer slot and
     * returns it Base64-encoded. Throws IllegalArgumentException when this key is not a required
     * signer, IndexOutOfBoundsException when the bytes are not a transaction.
     */
    fun signTransaction(transaction: String): String {
        val raw = decodeTransaction(transaction)
        var pos = 0
        fun shortVec(): Int {
            var value = 0
            var shift = 0
            while (true) {
                val b = raw[pos++].toInt() and 0xFF
                value = value or ((b and 0x7F) shl shift)
                if (b and 0x80 == 0) return value
                shift += 7
            }
        }
        val signatureCount = shortVec()
        val signaturesStart = pos
        val messageStart = signaturesStart + 64 * signatureCount
        if (messageStart > raw.size) throw IndexOutOfBoundsException("truncated signatures")
        pos = messageStart
        if (raw[pos].toInt() and 0x80 != 0) pos++ // version prefix of a v0 message
        val numRequiredSignatures = raw[pos].toInt() and 0xFF
        pos += 3
        val keyCount = shortVec()
        var signerIndex = -1
        for (i in 0 until minOf(keyCount, numRequiredSignatures)) {
            val start = pos + 32 * i
            if (start + 32 > raw.size) throw IndexOutOfBoundsException("truncated account keys")
            if (raw.copyOfRange(start, start + 32).contentEquals(publicKey)) {
                signerIndex = i
                break
            }
        }
        require(signerIndex in 0 until signatureCount) { "$address is not a signer of this transaction" }
        val signature = sign(raw.copyOfRange(messageStart, raw.size))
        System.arraycopy(signature, 0, raw, signaturesStart + 64 * signerIndex, 64)
        return Base64Utils.encode(raw)
    }

    private fun decodeTransaction(transaction: String): ByteArray =
        try {
            Base58Utils.decode(transaction)
        } catch (e: IndexOutOfBoundsException) {
            Base64Utils.decode(transaction)
        }

    companion object {
        /**
         * Checks a Base64 signature by the Base58 address over the message, read as signMessage
         * reads it or as UTF-8 text.
         */
        fun verify(address: String, signature: String, message: String): Boolean {
            val publicKey = try {
                Base58Utils.decode(address)
            } catch (e: IndexOutOfBoundsException) {
                return false
            }
            val sig = try {
                Base64Utils.decode(signature)
            } catch (e: IllegalArgumentException) {
                return false
            }
            val verifier = TweetNaclFast.Signature(publicKey, ByteArray(0))
            return verifier.detached_verify(messageBytes(message), sig) ||
                verifier.detached_verify(message.toByteArray(Charsets.UTF_8), sig)
        }

        private fun messageBytes(message: String): ByteArray =
            try {
                Base58Utils.decode(message)
            } catch (e: IndexOutOfBoundsException) {
                message.toByteArray(Charsets.UTF_8)
            }

        fun generate(): SolanaWalletKey = SolanaWalletKey(ByteArray(32).also { SecureRandom().nextBytes(it) })

        /** Accepts the 64-byte secret key or the 32-byte seed, as Base58, Base64 or hex text. */
        fun fromPrivateKey(privateKey: String): SolanaWalletKey {
            val text = privateKey.trim()
            val bytes = decodeKeyText(text)
            return when (bytes.size) {
                32 -> SolanaWalletKey(bytes)
                64 -> {
                    val key = SolanaWalletKey(bytes.copyOfRange(0, 32))
                    require(key.publicKey.contentEquals(bytes.copyOfRange(32, 64))) {
                        "secret key does not match its public key"
                    }
                    key
                }
                else -> throw IllegalArgumentException("a Solana private key has 32 or 64 bytes, not ${bytes.size}")
            }
        }

        private fun decodeKeyText(text: String): ByteArray {
            if (text.startsWith("[")) {
                // JSON byte array, as the Solana CLI writes key files
                return text.trim('[', ']').split(',').map { it.trim().toInt().toByte() }.toByteArray()
            }
            val hex = text.removePrefix("0x")
            if (hex.length in setOf(64, 128) && hex.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
                return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            }
            return try {
                Base58Utils.decode(text)
            } catch (e: IndexOutOfBoundsException) {
                Base64Utils.decode(text)
            }
        }

    }
}
