package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A login: an email ([username]) or a phone number with the code sent to it ([captchaCode]), or
 * a JWT issued by the app's own backend ([jwt]).
 */
@Keep
data class LoginReq(
    @SerializedName("username") val username: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("captcha_code") val captchaCode: String? = null,
    @SerializedName("jwt") val jwt: String? = null,
)
