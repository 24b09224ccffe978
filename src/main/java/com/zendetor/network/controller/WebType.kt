/*
 * Lists the web flows that WebActivity dispatches on.
 */
package com.zendetor.network.controller

enum class WebType {
    login, logout, signAndSend, signTransaction, singMessage,singMessageUnique, wallet, security
}
