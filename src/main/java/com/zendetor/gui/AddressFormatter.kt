package com.zendetor.gui

/** How an address-book card shows an address. */
object AddressFormatter {
    /** The address shortened to its first 6 and last 4 characters (short ones stay whole). */
    @JvmStatic
    fun formatAddress(address: String): String =
        if (address.length <= 12) address else address.take(6) + "..." + address.takeLast(4)
}
