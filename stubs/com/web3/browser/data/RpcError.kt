// Stand-in for the DApp-browser SDK's RpcError (not served): an EIP-1193 / JSON-RPC error.
package com.web3.browser.data

data class RpcError(
    val code: Int,
    val message: String,
    val data: Any? = null,
)
