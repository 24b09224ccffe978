package com.zendetor.base.utils

import androidx.annotation.Keep

/**
 * Base58 (the Bitcoin alphabet) as Solana addresses, keys and signatures use it. The work is done
 * by the project's connect-plugin Base58 class.
 */
@Keep
object Base58Utils {

    @JvmStatic
    fun encode(bytes: ByteArray): String = network.particle.connect_plugin.utils.Base58Utils.encode(bytes)

    /** Throws IllegalArgumentException on a character outside the alphabet. */
    @JvmStatic
    fun decode(text: String): ByteArray = network.particle.connect_plugin.utils.Base58Utils.decode(text)
}
