package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Asks the auth API for the provider's sign-in page of a social login. */
@Keep
data class ThirdpartyAuthUrlReq(
    @SerializedName("auth_type") val authType: String,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("state") val state: String,
    @SerializedName("login_prompt") val loginPrompt: String,
)
