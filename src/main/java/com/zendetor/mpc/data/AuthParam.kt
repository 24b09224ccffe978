package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zendetor.auth.data.UserData

/** Who asks the MPC service for a signature: the account, its session and the payment token. */
@Keep
data class AuthParam(
    @SerializedName("user_uuid") val userUuid: String,
    @SerializedName("token") val token: String,
    @SerializedName("payment_token") val paymentToken: String,
) {
    companion object {
        @JvmStatic
        fun create(userData: UserData, paymentToken: String): AuthParam =
            AuthParam(userData.uuid, userData.token, paymentToken)
    }
}
