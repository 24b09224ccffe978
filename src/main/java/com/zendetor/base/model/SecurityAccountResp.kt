package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of the user-simple-info request. */
@Keep
data class SecurityAccountResp(
    @SerializedName("security_account") val securityAccount: SecurityAccount,
)
