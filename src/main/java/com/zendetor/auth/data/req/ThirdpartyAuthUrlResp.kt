package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The provider's sign-in page for a social login, and the state it will hand back. */
@Keep
data class ThirdpartyAuthUrlResp(
    @SerializedName("auth_url") val authUrl: String,
    @SerializedName("state") val state: String? = null,
)
