package com.zendetor.network.service

/**
 * The redirectType a web page reports back for the flows that need their own handling. Any other
 * value is a wallet result (WebType.wallet) or a signing result.
 */
enum class RedirectType(val value: String) {
    login("login"),
    logout("logout")
}
