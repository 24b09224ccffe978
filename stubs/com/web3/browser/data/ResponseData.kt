// Stand-in for the DApp-browser SDK's ResponseData (not served): the answer posted back to the page.
package com.web3.browser.data

data class ResponseData(
    val id: Long,
    val payload: ResponsePayload? = null,
)
