// Stand-in for the DApp-browser SDK's RpcError (not served): an EIP-1193 / JSON-RPC error.
package com.web3.browser.data

data class RpcError(
    val code: Int,
    val message: String,
    val data: Any?,
) {
    constructor(code: Int, message: String) : this(code, message, null)

    /** The form the app's Java callers use (Kotlin's default-argument constructor: mask, marker). */
    constructor(code: Int, message: String, data: Any?, mask: Int, marker: Any?) :
        this(code, message, if (mask and 4 != 0) null else data)
}
