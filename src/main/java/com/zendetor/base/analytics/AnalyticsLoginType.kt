package com.zendetor.base.analytics

import androidx.annotation.Keep

/** How the active wallet was connected, as analytics reports it. */
@Keep
enum class AnalyticsLoginType {
    PARTICLE,
    METAMASK,
    PHANTOM,
    IMTOKEN,
    TRUST,
    RAINBOW,
    BITGET,
    WALLETCONNECT,
    PRIVATE_KEY,
    OTHER;

    companion object {
        /**
         * The type of a stored wallet by its wallet name (a MobileWCWalletName, matched without
         * regard to case). Wallets imported by private key are named EVMConnect or SolanaConnect.
         */
        @JvmStatic
        fun activeLoginType(walletName: String?): AnalyticsLoginType = when {
            walletName == null -> OTHER
            walletName.equals("EVMConnect", true) || walletName.equals("SolanaConnect", true) -> PRIVATE_KEY
            else -> entries.firstOrNull { it.name.equals(walletName, true) } ?: OTHER
        }
    }
}

/** The type's name as sent, e.g. "metamask". */
fun AnalyticsLoginType.value(): String = name.lowercase()
