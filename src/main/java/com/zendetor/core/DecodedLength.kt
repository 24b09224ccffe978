/*
 * Holds a length with a byte array and gives it value semantics: equality, hashing and printing
 * all use the array contents.
 */
package com.zendetor.core

class DecodedLength(val length: Int, val bytes: ByteArray) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of a different runtime class, subclasses included, are never equal.
        if (javaClass != other?.javaClass) return false

        other as DecodedLength

        if (length != other.length) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = length
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "DecodedLength(length=$length, bytes=${bytes.contentToString()})"
    }
}
