// Stand-in for the solanaj fork's PublicKey (not served): a 32-byte Solana account address.
package org.p2p.solanaj.core

import org.p2p.solanaj.utils.crypto.Base58Utils

class PublicKey internal constructor(bytes: ByteArray) {
    private val key: ByteArray = bytes.copyOf()

    init {
        require(key.size == PUBLIC_KEY_LENGTH) { "Invalid public key length: ${key.size}" }
    }

    /** Throws IndexOutOfBoundsException for non-Base58 text, IllegalArgumentException for a length other than 32 bytes. */
    constructor(base58: String) : this(Base58Utils.decode(base58))

    internal fun toByteArray(): ByteArray = key.copyOf()

    fun toBase58(): String = Base58Utils.encode(key)

    override fun equals(other: Any?): Boolean = other is PublicKey && key.contentEquals(other.key)

    override fun hashCode(): Int = key.contentHashCode()

    override fun toString(): String = toBase58()

    internal companion object {
        const val PUBLIC_KEY_LENGTH = 32
    }
}
