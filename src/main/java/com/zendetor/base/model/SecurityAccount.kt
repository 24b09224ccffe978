package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The user's security settings: which passwords are set, and when the payment password changed. */
@Keep
data class SecurityAccount(
    @SerializedName("has_set_payment_password") val hasSetPaymentPassword: Boolean = false,
    @SerializedName("has_set_master_password") val hasSetMasterPassword: Boolean = false,
    @SerializedName("payment_password_updated_at") val paymentPasswordUpdatedAt: String? = null,
)
