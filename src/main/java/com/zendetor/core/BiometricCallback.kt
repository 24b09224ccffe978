/*
 * Handles biometric prompt outcomes for a SignFragment. The decrypt-failure code shows a toast,
 * deletes the user's stored preference entry and switches to payment mode. Other error codes are
 * ignored, and success passes the result to password verification.
 */
package com.zendetor.core

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.launch

class BiometricCallback(val owner: SignFragment) : BiometricAuthCallback() {
    override fun onBiometricError(errCode: Int, msg: CharSequence?) {
        if (errCode == ErrorInfo.boimetricDecryptFailed.code) {
            var toastMsg = msg
            if (toastMsg == null) {
                toastMsg = "toast null"
            } else if (toastMsg.isEmpty()) {
                toastMsg = "toast nothing"
            }
            MainThreadRunner.post(ToastTask(toastMsg))
            // The stored password hash can no longer be decrypted, so drop it and fall back to payment mode
            val uuid = owner.mUserData.uuid
            // For uuid abc this gives abc_payment_password_sha256.
            val key = "${uuid}_payment_password_sha256"
            val sharedPrefs = PreferenceStore.sharedPreferences
            sharedPrefs.edit().remove(key).apply()
            owner.showPaymentMode()
        }
    }

    override fun onAuthSuccess(result: String) {
        owner.lifecycleScope.launch {
            owner.verifyPaymentPassword(result)
        }
        // Set right after the launch, so it is already true before verification finishes.
        owner.resultSent = true
    }
}
