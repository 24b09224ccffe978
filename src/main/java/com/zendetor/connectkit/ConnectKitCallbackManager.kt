package com.zendetor.connectkit

import com.connect.common.ConnectKitCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError

/**
 * The callback of the connect-kit page that is open: told of the connected account, or of the
 * last error (an error does not end the page; the user may try again).
 */
object ConnectKitCallbackManager {
    @JvmStatic
    var callback: ConnectKitCallback? = null

    /** The last error the page reported. */
    @JvmStatic
    var lastError: ConnectError? = null
        private set

    @JvmStatic
    fun onConnected(walletName: String, account: Account) {
        val target = callback
        callback = null
        lastError = null
        target?.onConnected(walletName, account)
    }

    @JvmStatic
    fun setError(error: ConnectError) {
        lastError = error
        callback?.onError(error)
    }
}
