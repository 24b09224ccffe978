package com.zendetor.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * How the wallet presents itself to DApps over WalletConnect: the WalletConnect project, the
 * wallet's name, icon, site and description, and the link DApps use to return to it.
 */
@Keep
@Parcelize
data class WCPeerMeta(
    val walletConnectProjectId: String,
    val name: String,
    val icon: String,
    val url: String,
    val description: String,
    val redirect: String? = null,
) : Parcelable
