package unnamed

import java.security.MessageDigest

/** SHA-256 of text. */
object HashUtil {
    /** SHA-256 of the UTF-8 bytes of [text], as lowercase hex. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
