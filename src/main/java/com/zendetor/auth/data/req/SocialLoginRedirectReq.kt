package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What the social-login page hands back through the app's deep link (Base64 JSON of
 * `particleThirdpartyParams`): the provider's code and the state of the request, or that the
 * user cancelled. Sent as is to the auth API to log in.
 */
@Keep
data class SocialLoginRedirectReq(
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("isCancelByUser") val isCancelByUser: Boolean = false,
)
