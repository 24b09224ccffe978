package com.zendetor.base.utils

import androidx.annotation.Keep

/** Hex text of bytes, lower case, with or without the "0x" prefix. */
@Keep
object HexUtils {

    private val DIGITS = "0123456789abcdef".toCharArray()

    /** The bytes as hex without a prefix, two digits each. */
    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val v = bytes[i].toInt() and 0xFF
            out[i * 2] = DIGITS[v ushr 4]
            out[i * 2 + 1] = DIGITS[v and 0x0F]
        }
        return String(out)
    }

    /** The bytes as "0x"-prefixed hex. */
    @JvmStatic
    fun encodeWithPrefix(bytes: ByteArray): String = "0x" + encode(bytes)

    /**
     * The bytes of hex text, with or without "0x"; an odd number of digits reads as if a leading
     * 0 were there. Throws IllegalArgumentException on a character that is not a hex digit.
     */
    @JvmStatic
    fun decode(hex: String): ByteArray {
        var digits = if (hex.startsWith("0x") || hex.startsWith("0X")) hex.substring(2) else hex
        if (digits.length % 2 == 1) digits = "0$digits"
        val out = ByteArray(digits.length / 2)
        for (i in out.indices) {
            val hi = Character.digit(digits[i * 2], 16)
            val lo = Character.digit(digits[i * 2 + 1], 16)
            require(hi >= 0 && lo >= 0) { "Invalid hex at position ${i * 2}: $hex" }
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }

    /** The UTF-8 text that hex (with or without "0x") encodes, such as a message to sign. */
    @JvmStatic
    fun decodeWithPrefix(hex: String): String = String(decode(hex), Charsets.UTF_8)
}
