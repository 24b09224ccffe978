// Stand-in for the connect SDK's ILocalAdapter (not served): an adapter that keeps its wallets'
// private keys on the device.
package com.connect.common

interface ILocalAdapter {
    /** Throws when the adapter holds no key for the address. */
    fun exportWalletPrivateKey(address: String): String
}
