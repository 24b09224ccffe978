package com.zendetor.network

import com.zendetor.base.data.WebServiceCallback

/**
 * Hands [output] to a callback kept without its result type (WebAuthManager.webCallback holds the
 * callback of whichever web flow ran last). The flow that stored it decides which output arrives:
 * UserInfo after login, WebOutput after logout, WalletCreateOutput after a wallet page and
 * SignOutput after a sign page.
 */
@Suppress("UNCHECKED_CAST")
internal fun WebServiceCallback<*>.success(output: Any?) {
    (this as WebServiceCallback<Any?>).success(output)
}
