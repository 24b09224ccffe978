package com.zendetor.core

import android.content.SharedPreferences
import com.zendetor.auth.AuthCore

/**
 * The account SDK's preferences for device settings such as the biometric-sealed payment
 * password (`<uuid>_payment_password_sha256`).
 */
object PreferenceStore {
    val sharedPreferences: SharedPreferences
        get() {
            AuthCore.preInit()
            return AuthStorage.sharedPreferences
        }

    fun readString(key: String): String? = sharedPreferences.getString(key, null)
}
