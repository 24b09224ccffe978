package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest

// Conversions of the strings the wallet passes around: 0x-hex numbers and text, and the two forms
// of a Tron address (the EVM-style 0x-hex of its 20 bytes, and Base58Check of 0x41 + those bytes,
// starting with "T").

private val HEX_STRING = Regex("^0[xX][0-9a-fA-F]+$")
private val EVM_ADDRESS = Regex("^0[xX][0-9a-fA-F]{40}$")
private val TRON_BASE58 = Regex("^T[1-9A-HJ-NP-Za-km-z]{33}$")
private const val TRON_PREFIX: Byte = 0x41

/** True for "0x" followed by at least one hex digit, such as an EVM address or encoded data. */
fun String.isHexStr(): Boolean = HEX_STRING.matches(this)

/** A decimal number ("137") as 0x-hex ("0x89"); 0x-hex stays as it is. */
fun String.toHexStr(): String =
    if (isHexStr()) this else "0x" + BigInteger(trim()).toString(16)

/** 0x-hex ("0x5208", or "0x" for zero) as a number. */
fun String.prefixedHexToBigInteger(): BigInteger {
    val digits = removePrefix("0x").removePrefix("0X")
    return if (digits.isEmpty()) BigInteger.ZERO else BigInteger(digits, 16)
}

/** A gas price in gwei, as a decimal that may have a fraction ("1.5"), as 0x-hex wei. */
fun String.gweiToHexStr(): String {
    val wei = BigDecimal(trim()).movePointRight(9).setScale(0, java.math.RoundingMode.HALF_UP).toBigInteger()
    return "0x" + wei.toString(16)
}

/** The text's UTF-8 bytes as 0x-hex. */
fun String.str2HexStr(): String = HexUtils.encodeWithPrefix(toByteArray(Charsets.UTF_8))

/**
 * On a Tron chain, a 0x-hex address in its Base58 ("T…") form; on any other chain, or when the
 * text is not a 0x-hex address, the text itself.
 */
@JvmOverloads
fun String.toTronBase58(chainInfo: ChainInfo = ParticleNetwork.getChainInfo()): String {
    if (!chainInfo.isTron() || !EVM_ADDRESS.matches(this)) return this
    val payload = byteArrayOf(TRON_PREFIX) + HexUtils.decode(this)
    return Base58Utils.encode(payload + checksum(payload))
}

/**
 * A Tron Base58 address ("T…") in its 0x-hex form; other text is returned as it is. Null when the
 * text looks like a Tron address but its checksum or prefix is wrong.
 */
fun String.toTronHex(): String? {
    if (!TRON_BASE58.matches(this)) return this
    val decoded = Base58Utils.decode(this)
    if (decoded.size != 25) return null
    val payload = decoded.copyOfRange(0, 21)
    if (payload[0] != TRON_PREFIX || !checksum(payload).contentEquals(decoded.copyOfRange(21, 25))) return null
    return HexUtils.encodeWithPrefix(payload.copyOfRange(1, 21))
}

// The first 4 bytes of SHA-256 applied twice.
private fun checksum(payload: ByteArray): ByteArray {
    val sha = MessageDigest.getInstance("SHA-256")
    return sha.digest(sha.digest(payload)).copyOfRange(0, 4)
}
