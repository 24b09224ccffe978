// Stand-in for the solanaj fork's Transaction (not served): reads a serialized legacy Solana
// transaction, gives its message bytes for signing, takes signatures and writes the wire form.
// Versioned (v0) transactions are refused with IndexOutOfBoundsException, which the callers use
// to switch to their own versioned-transaction path.
package org.p2p.solanaj.core

import org.p2p.solanaj.utils.TweetNaclFast

class Transaction private constructor(
    private val message: Message,
    private val signatures: Array<ByteArray?>,
) {

    fun compileMessage(): Message = message

    /** The key must be one of the message's required signers. */
    fun addSignature(publicKey: PublicKey, signature: ByteArray) {
        require(signature.size == SIGNATURE_LENGTH) { "Invalid signature length: ${signature.size}" }
        val index = message.signerKeys().indexOf(publicKey)
        require(index >= 0) { "${publicKey.toBase58()} is not a signer of this transaction" }
        signatures[index] = signature.copyOf()
    }

    /** Missing signatures are written as 64 zero bytes when the config allows it. */
    fun serialize(config: SerializeConfig): ByteArray {
        val messageBytes = message.serialize()
        val signers = message.signerKeys()
        signatures.forEachIndexed { i, sig ->
            if (sig == null) {
                check(!config.requireAllSignatures) { "Missing signature for ${signers[i].toBase58()}" }
            } else if (config.verifySignatures) {
                val ok = TweetNaclFast.Signature(signers[i].toByteArray(), ByteArray(0))
                    .detached_verify(messageBytes, sig)
                check(ok) { "Signature verification failed for ${signers[i].toBase58()}" }
            }
        }
        val out = WireWriter()
        out.shortVec(signatures.size)
        signatures.forEach { out.bytes(it ?: ByteArray(SIGNATURE_LENGTH)) }
        out.bytes(messageBytes)
        return out.toByteArray()
    }

    companion object {
        internal const val SIGNATURE_LENGTH = 64

        /**
         * Reads the wire form: a short-vec count of signatures, the signatures, then the message.
         * Truncated input throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun from(bytes: ByteArray): Transaction {
            val reader = WireReader(bytes)
            val signatureCount = reader.shortVec()
            val signatures = Array<ByteArray?>(signatureCount) {
                reader.bytes(SIGNATURE_LENGTH).takeUnless { sig -> sig.all { b -> b.toInt() == 0 } }
            }
            val message = Message.read(reader)
            if (reader.remaining() != 0) {
                throw IndexOutOfBoundsException("${reader.remaining()} bytes after the message")
            }
            val required = message.numRequiredSignatures
            if (signatureCount != required) {
                throw IndexOutOfBoundsException("$signatureCount signatures for $required signers")
            }
            return Transaction(message, signatures)
        }
    }
}

/** A legacy message: header, account keys, recent blockhash and compiled instructions. */
class Message internal constructor(
    internal val numRequiredSignatures: Int,
    private val numReadonlySigned: Int,
    private val numReadonlyUnsigned: Int,
    private val accountKeys: List<PublicKey>,
    private val recentBlockhash: ByteArray,
    private val instructions: List<CompiledInstruction>,
) {

    internal fun signerKeys(): List<PublicKey> = accountKeys.subList(0, numRequiredSignatures)

    /** The bytes that every signer signs. */
    fun serialize(): ByteArray {
        val out = WireWriter()
        out.byte(numRequiredSignatures)
        out.byte(numReadonlySigned)
        out.byte(numReadonlyUnsigned)
        out.shortVec(accountKeys.size)
        accountKeys.forEach { out.bytes(it.toByteArray()) }
        out.bytes(recentBlockhash)
        out.shortVec(instructions.size)
        instructions.forEach { ix ->
            out.byte(ix.programIdIndex)
            out.shortVec(ix.accountIndexes.size)
            out.bytes(ix.accountIndexes)
            out.shortVec(ix.data.size)
            out.bytes(ix.data)
        }
        return out.toByteArray()
    }

    internal class CompiledInstruction(
        val programIdIndex: Int,
        val accountIndexes: ByteArray,
        val data: ByteArray,
    )

    internal companion object {
        fun read(reader: WireReader): Message {
            val first = reader.byte()
            if (first and 0x80 != 0) {
                throw IndexOutOfBoundsException("versioned message (v${first and 0x7F}) is not a legacy transaction")
            }
            val numReadonlySigned = reader.byte()
            val numReadonlyUnsigned = reader.byte()
            val keys = List(reader.shortVec()) { PublicKey(reader.bytes(PublicKey.PUBLIC_KEY_LENGTH)) }
            if (first > keys.size || first + numReadonlyUnsigned > keys.size) {
                throw IndexOutOfBoundsException("header does not fit ${keys.size} account keys")
            }
            val blockhash = reader.bytes(32)
            val instructions = List(reader.shortVec()) {
                val programIndex = reader.byte()
                val accounts = reader.bytes(reader.shortVec())
                val data = reader.bytes(reader.shortVec())
                if (programIndex >= keys.size || accounts.any { (it.toInt() and 0xFF) >= keys.size }) {
                    throw IndexOutOfBoundsException("instruction refers to a missing account key")
                }
                CompiledInstruction(programIndex, accounts, data)
            }
            return Message(first, numReadonlySigned, numReadonlyUnsigned, keys, blockhash, instructions)
        }
    }
}

/** Little reader for Solana's wire format; running past the end throws IndexOutOfBoundsException. */
internal class WireReader(private val data: ByteArray, private var pos: Int = 0) {
    fun remaining(): Int = data.size - pos

    fun position(): Int = pos

    fun byte(): Int {
        if (pos >= data.size) throw IndexOutOfBoundsException("read past end at $pos")
        return data[pos++].toInt() and 0xFF
    }

    fun bytes(n: Int): ByteArray {
        if (n < 0 || pos + n > data.size) throw IndexOutOfBoundsException("need $n bytes at $pos of ${data.size}")
        return data.copyOfRange(pos, pos + n).also { pos += n }
    }

    /** Compact-u16: 7 bits per byte, high bit set when another byte follows. */
    fun shortVec(): Int {
        var value = 0
        var shift = 0
        while (true) {
            val b = byte()
            value = value or ((b and 0x7F) shl shift)
            if (b and 0x80 == 0) return value
            shift += 7
            if (shift > 14) throw IndexOutOfBoundsException("short-vec longer than 3 bytes")
        }
    }
}

internal class WireWriter {
    private val out = java.io.ByteArrayOutputStream()

    fun byte(b: Int) = out.write(b and 0xFF)

    fun bytes(b: ByteArray) = out.write(b, 0, b.size)

    fun shortVec(value: Int) {
        var rest = value
        while (true) {
            val low = rest and 0x7F
            rest = rest ushr 7
            if (rest == 0) {
                out.write(low)
                return
            }
            out.write(low or 0x80)
        }
    }

    fun toByteArray(): ByteArray = out.toByteArray()
}
