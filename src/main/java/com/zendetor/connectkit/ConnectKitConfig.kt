package com.zendetor.connectkit

import androidx.annotation.Keep

/** How the connect-kit page is laid out. */
@Keep
data class AdditionalLayoutOptions(
    /** Email and phone get an entry each (else one shared entry). */
    val isSplitEmailAndPhone: Boolean = false,
    /** Social logins get their own entry (else they join the email / phone entry). */
    val isSplitEmailAndSocial: Boolean = false,
    /** The email / phone entry has no continue button (the arrow in the field continues). */
    val isHideContinueButton: Boolean = false,
)

/**
 * What the connect-kit page offers: the options in their order, the social providers and wallets
 * (null: not restricted; empty: none), and the layout.
 */
@Keep
data class ConnectKitConfig(
    val connectOptions: List<ConnectOption> = listOf(ConnectOption.EMAIL, ConnectOption.PHONE),
    val socialProviders: List<String>? = null,
    val walletProviders: List<String>? = null,
    val additionalLayoutOptions: AdditionalLayoutOptions = AdditionalLayoutOptions(),
)
