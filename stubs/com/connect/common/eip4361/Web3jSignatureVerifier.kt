// Stand-in for the connect SDK's Web3jSignatureVerifier (not served): checks a personal_sign
// (EIP-191) signature against an address with web3j, as EIP-4361 sign-in needs.
package com.connect.common.eip4361

import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

object Web3jSignatureVerifier {
    private val HEX = Regex("^0x([0-9a-fA-F]{2})*$")

    /**
     * True when the 65-byte r|s|v signature over the message recovers to the address. The message
     * is tried as UTF-8 text and, when it is 0x-hex, as the bytes it encodes.
     */
    @JvmStatic
    fun verifySignature(address: String, signature: String, message: String): Boolean {
        val sig = try {
            Numeric.hexStringToByteArray(signature)
        } catch (e: Exception) {
            return false
        }
        if (sig.size != 65) return false
        var v = sig[64].toInt() and 0xFF
        if (v < 27) v += 27
        val data = Sign.SignatureData(v.toByte(), sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        val candidates = buildList {
            add(message.toByteArray(Charsets.UTF_8))
            if (HEX.matches(message)) add(Numeric.hexStringToByteArray(message))
        }
        val expected = Numeric.cleanHexPrefix(address).lowercase()
        return candidates.any { bytes ->
            try {
                Keys.getAddress(Sign.signedPrefixedMessageToKey(bytes, data)).lowercase() == expected
            } catch (e: Exception) {
                false
            }
        }
    }
}
