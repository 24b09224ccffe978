package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A request for a login verification code, to an email ([email]) or a phone number ([phone], with
 * its "+" country code). A phone request also carries the Cloudflare check's token.
 */
@Keep
class CodeReq(account: String? = null, phoneNumber: String? = null) {
    @SerializedName("email")
    val email: String? = account

    @SerializedName("phone")
    val phone: String? = phoneNumber

    @SerializedName("cf_turnstile_response")
    var cfTurnstileResponse: String? = null
}
