// Stand-in for the solanaj fork's Base64Utils (not served): standard Base64 with padding and no
// line breaks; decoding also accepts the URL-safe alphabet, whitespace and missing padding.
package org.p2p.solanaj.utils.crypto

import java.util.Base64

object Base64Utils {

    fun encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)

    fun decode(data: String): ByteArray {
        val normalized = StringBuilder(data.length + 3)
        for (c in data) {
            when {
                c.isWhitespace() -> {}
                c == '-' -> normalized.append('+')
                c == '_' -> normalized.append('/')
                else -> normalized.append(c)
            }
        }
        while (normalized.length % 4 != 0) normalized.append('=')
        return Base64.getDecoder().decode(normalized.toString())
    }

    /** UTF-8 text to Base64. */
    fun encodeFromString(data: String): String = encode(data.toByteArray(Charsets.UTF_8))

    /** Base64 to UTF-8 text. */
    fun decodeToString(data: String): String = String(decode(data), Charsets.UTF_8)
}
