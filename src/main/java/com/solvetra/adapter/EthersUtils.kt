/*
 * Turns web3j signature parts and hex messages into Ethereum formats: a 0x signature string, and
 * the Keccak-256 hash of a personal-sign message.
 */
package com.solvetra.adapter

import org.web3j.crypto.Hash
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

object EthersUtils {

    @JvmStatic
    fun concatSig(data: Sign.SignatureData): String {
        var r: String = Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(data.r), 64)
        var s: String = Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(data.s), 64)
        var v: Int = Numeric.toBigInt(data.v).toInt()
        // r and s are padded to 64 hex digits each, but v is not, so v 27 adds "1b".
        return Numeric.prependHexPrefix( r + s + Integer.toHexString(v))
    }

    @JvmStatic
    fun hashPersonalMessage(data: String): ByteArray {
        val messageData = Numeric.hexStringToByteArray(data)
        // The length is the decimal byte count of the decoded message, so a 32-byte message gives
        // a prefix ending "32".
        val prefix = "\u0019Ethereum Signed Message:\n" + messageData.size
        val prefixBytes = prefix.toByteArray()
        return Hash.sha3(prefixBytes + messageData)
    }
}
