package com.zendetor.core

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The encryption the account pages use for what they hand back: AES-GCM with the page's secret
 * key (the 32 key bytes), the text being Base64 of the 12-byte IV followed by the ciphertext and
 * its 128-bit tag.
 */
object CryptoUtils {
    /** The plain bytes, or null when the text is not Base64 or does not decrypt with [key]. */
    @JvmStatic
    fun decrypt(data: String, key: ByteArray): ByteArray? = try {
        val raw = Base64.getDecoder().decode(data.trim())
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, raw, 0, 12))
        cipher.doFinal(raw, 12, raw.size - 12)
    } catch (e: Exception) {
        null
    }

    /** The counterpart of [decrypt] with a fresh random IV. */
    @JvmStatic
    fun encrypt(data: ByteArray, key: ByteArray): String {
        val iv = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(data))
    }
}
