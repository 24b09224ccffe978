package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The host app's description as it arrives with the host's init data (as in [WCPeerMeta]). */
@Keep
data class DAppMetadata(
    @SerializedName("wallet_connect_project_id") val walletConnectProjectId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("redirect") val redirect: String? = null,
)
