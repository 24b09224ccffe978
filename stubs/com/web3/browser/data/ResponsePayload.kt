// Stand-in for the DApp-browser SDK's ResponsePayload (not served): a result or an error.
package com.web3.browser.data

data class ResponsePayload(
    val result: Any? = null,
    val error: RpcError? = null,
)
