// Stand-in for the connect SDK's AddressUtils (not served): address format checks.
package com.connect.common.utils

import org.p2p.solanaj.utils.crypto.Base58Utils

object AddressUtils {
    private val EVM_ADDRESS = Regex("^0x[0-9a-fA-F]{40}$")

    /** 0x followed by 40 hex digits, any case. */
    @JvmStatic
    fun isEVMAddress(address: String): Boolean = EVM_ADDRESS.matches(address)

    /** Base58 text of a 32-byte public key. */
    @JvmStatic
    fun isSolanaAddress(address: String): Boolean =
        address.length in 32..44 && try {
            Base58Utils.decode(address).size == 32
        } catch (e: IndexOutOfBoundsException) {
            false
        }
}
