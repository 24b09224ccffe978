// Stand-in for the DApp-browser SDK's ResponsePayload (not served): a result or an error.
package com.web3.browser.data

data class ResponsePayload(
    val result: Any?,
    val error: RpcError?,
) {
    constructor(result: Any?) : this(result, null)

    /** The form the app's Java callers use (Kotlin's default-argument constructor: mask, marker). */
    constructor(result: Any?, error: RpcError?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else result, if (mask and 2 != 0) null else error)
}
