package com.zendetor.core

import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback

/** The callback of the account page that is open (one at a time; a new page replaces it). */
object WebCallbackHolder {
    @JvmStatic
    var webCallback: WebServiceCallback<WebOutput>? = null

    /** The same callback, as the page reports through it. */
    @JvmStatic
    var webServiceCallback: WebServiceCallback<WebOutput>?
        get() = webCallback
        set(value) {
            webCallback = value
        }
}
