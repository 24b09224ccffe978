package com.zendetor.mpc

import java.io.ByteArrayOutputStream
import java.util.Base64

/**
 * A serialized Solana transaction of any version (legacy or v0) in wire form: the signature slots
 * and the message bytes, which are signed as they are.
 */
class WireTransaction(val signatures: MutableList<ByteArray>, val message: ByteArray) {
    fun serializeMessage(): ByteArray = message.copyOf()
}

/** A transaction to be signed by the wallet, which is its fee payer (the first signer). */
class TxHolder(val transaction: WireTransaction) {

    /** Puts [signature] into the first (fee payer's) slot. */
    fun setSignature(signature: ByteArray) {
        require(signature.size == 64) { "Invalid signature length: ${signature.size}" }
        transaction.signatures[0] = signature.copyOf()
    }

    fun serialize(): ByteArray {
        val out = ByteArrayOutputStream()
        var count = transaction.signatures.size
        // compact-u16 length prefix
        while (true) {
            var b = count and 0x7F
            count = count ushr 7
            if (count != 0) b = b or 0x80
            out.write(b)
            if (count == 0) break
        }
        transaction.signatures.forEach { out.write(it) }
        out.write(transaction.message)
        return out.toByteArray()
    }
}

/**
 * Reads a Base64 wire transaction. Throws IllegalArgumentException when the text is not Base64,
 * IndexOutOfBoundsException when the bytes are too short, or when there is no signature slot.
 */
fun String.toTxHolder(): TxHolder {
    val raw = Base64.getDecoder().decode(trim())
    var pos = 0
    var count = 0
    var shift = 0
    while (true) {
        val b = raw[pos++].toInt() and 0xFF
        count = count or ((b and 0x7F) shl shift)
        if (b and 0x80 == 0) break
        shift += 7
    }
    if (count < 1) throw IndexOutOfBoundsException("transaction has no signature slot")
    val signatures = ArrayList<ByteArray>(count)
    repeat(count) {
        if (pos + 64 > raw.size) throw IndexOutOfBoundsException("truncated signatures")
        signatures.add(raw.copyOfRange(pos, pos + 64))
        pos += 64
    }
    if (pos >= raw.size) throw IndexOutOfBoundsException("transaction has no message")
    return TxHolder(WireTransaction(signatures, raw.copyOfRange(pos, raw.size)))
}
