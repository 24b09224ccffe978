package com.zendetor.base.utils

import androidx.annotation.Keep
import java.util.Base64

/** Standard Base64 (with padding, no line breaks), as serialized Solana transactions use it. */
@Keep
object Base64Utils {

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    /** Throws IllegalArgumentException when the text is not Base64. */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.getDecoder().decode(text.trim())
}
