// Stand-in for the DApp-browser SDK's RequestData (not served): one request a web page posts to
// the injected wallet provider, parsed from its JSON with Gson.
package com.web3.browser.data

data class RequestData(
    /** The page's request id, echoed in the response. */
    val id: Long,
    /** The provider object the page used, e.g. "ethereum" or "solana"; the response goes back to it. */
    val network: String,
    /** Origin of the page that asked. */
    val origin: String,
    val payload: Payload,
) {
    data class Payload(
        val method: String,
        /** JSON-RPC params as parsed: usually a list. */
        val params: Any?,
    )
}
