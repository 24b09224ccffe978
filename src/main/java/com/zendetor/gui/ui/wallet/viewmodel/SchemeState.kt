package com.zendetor.gui.ui.wallet.viewmodel

/**
 * Whether the wallet screen was opened by another app through a link (a WalletConnect URI), so
 * that it can return the user there once the request is answered; and the connect link still
 * waiting for the wallet screen.
 */
@Volatile
private var schemeComeIn = false

@Volatile
private var pendingConnect: String? = null

fun isSchemeComeIn(): Boolean = schemeComeIn

fun resetSchemeComeIn() {
    schemeComeIn = false
}

fun clearPendingConnect() {
    pendingConnect = null
}
