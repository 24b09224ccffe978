package com.zendetor.gui

/** The rows of the wallet-management list: a section title, a stored wallet, the login entry. */
enum class ManageWalletItemType {
    TITLE,
    WALLET,
    PN_LOGIN,
}
