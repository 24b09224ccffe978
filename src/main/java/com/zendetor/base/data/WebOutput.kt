package com.zendetor.base.data

import androidx.annotation.Keep

/**
 * The decrypted result of a web auth page. [redirectType] says which page answered ("login",
 * "logout", "wallet", …); [error] is set when the page failed.
 */
@Keep
data class WebOutput(
    var redirectType: String? = null,
    var error: ErrorInfo? = null,
)
