/*
 * Handles clicks on the sign screen by caseId, acting on the owning SignFragment's user data,
 * binding and state. Case 0 finishes with a result; case 1 pays either through a biometric prompt
 * that decrypts a stored secret or by launching paymentCoroutine. Cases 2 and 4 open account and
 * security settings, case 3 enrolls or enables biometric pay, and any other id returns the screen
 * to the send state. Each instance handles only its own caseId, so different buttons need
 * different instances.
 */
package com.zendetor.core

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.View
import com.zendetor.auth.AuthCore
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.launch
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

class SignFragmentClickListener(
    val owner: SignFragment,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                owner.finishWithResult()
            }
            1 -> {
                // With face pay set, payment goes through a cipher unlocked by the prompt;
                // otherwise it runs without a prompt.
                if (owner.mUserData.hasSetFacePay()) {
                    // Clears any earlier pending auth before a new prompt is started.
                    owner.pendingAuth = null
                    val activity = owner.requireActivity()
                    val uuid = owner.mUserData.uuid
                    val callback = PaymentBiometricCallback(owner)
                    try {
                        // Expects Base64 of a 12-byte IV followed by the GCM ciphertext; a missing
                        // value or key, or bad Base64, throws and is reported below as a decrypt
                        // failure.
                        val encryptedWithIV = ImageLoader.readString(uuid + "_payment_password_sha256")
                        val b1 = Base64.decode(encryptedWithIV, Base64.NO_WRAP)
                        val iv = ByteArray(12)
                        // Example: 40 decoded bytes split into a 12-byte IV and a 28-byte
                        // ciphertext; fewer than 12 bytes makes this size negative and throws.
                        val b2 = ByteArray(b1.size - iv.size)
                        System.arraycopy(b1, 0, iv, 0, iv.size)
                        System.arraycopy(b1, iv.size, b2, 0, b2.size)
                        // The ciphertext is re-encoded so CryptoCallback receives it as text along
                        // with the payment callback.
                        val encrypted = Base64.encodeToString(b2, Base64.NO_WRAP)
                        val cipher =
                            Cipher.getInstance("AES/GCM/NoPadding")
                        // Initialised with the stored IV before authenticate, because the prompt
                        // carries this cipher inside its CryptoObject.
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            BiometricHelper.getSecretKey(false),
                            GCMParameterSpec(128, iv) // GCM128
                        )
                        val builder = BiometricPrompt.PromptInfo.Builder()
                        builder.setTitle(activity.getString(R.string.ac_auth_pay_title))
                        builder.setSubtitle(activity.getString(R.string.ac_auth_pay_subtitle))
                        // BIOMETRIC_STRONG
                        builder.setAllowedAuthenticators(15)
                        // No extra confirmation tap after a match; the negative button is labelled
                        // for falling back to the payment password.
                        builder.setConfirmationRequired(false)
                        builder.setNegativeButtonText(activity.getString(R.string.ac_auth_use_payment_password))
                        val promptInfo = builder.build()
                        AuthPromptHolder(
                            activity,
                            ContextCompat.getMainExecutor(activity),
                            CryptoCallback(callback, encrypted)
                        ).authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                    } catch (e: Exception) {
                        // Any setup failure takes the same error path as a failed decrypt, and no
                        // prompt is shown.
                        callback.onBiometricError(
                            ErrorInfo.boimetricDecryptFailed.code,
                            ErrorInfo.boimetricDecryptFailed.message
                        )
                    }
                } else {
                    kotlinx.coroutines.MainScope()
                        .launch { paymentCoroutine(owner) }
                    // Set right after the launch, before paymentCoroutine has finished.
                    owner.resultSent = true
                }
            }
            2 -> {
                val context = owner.requireContext()
                AuthCore.openAccountAndSecurity(context)
            }
            3 -> {
                // Only NONE_ENROLLED and READY act; any other status leaves the click without
                // effect. The status is read again for the READY test.
                if (BiometricHelper.getBiometricStatus(owner.requireContext()) == BiometricStatus.NONE_ENROLLED) {
                    val context = owner.requireContext()
                    // API 30 and later can open biometric enrollment directly with the allowed
                    // authenticators; older versions fall back to the general settings screen.
                    if (Build.VERSION.SDK_INT >= 30) {
                        context.startActivity(
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                // Uses the same authenticator value as the payment prompt.
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    15
                                )
                                // NEW_TASK lets the intent start even when the context is not an
                                // activity.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                    } else {
                        context.startActivity(
                            Intent(Settings.ACTION_SETTINGS).apply {
                                addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            })
                    }
                } else if (BiometricHelper.getBiometricStatus(owner.requireContext()) == BiometricStatus.READY) {
                    val activity = owner.requireActivity()
                    val uuid = owner.mUserData.uuid
                    // Throws if requestId is still null when biometrics are ready.
                    val requestId = owner.requestId!!
                    val callback = ConfirmBiometricCallback(owner)
                    BiometricHelper.enableBiometricPay(activity, uuid, requestId, callback)
                }
            }
            4 -> {
                val context = owner.requireContext()
                AuthCore.openAccountAndSecurity(context)
            }
            else -> {
                // Resets password entry and shows the send content in place of the password panel.
                val signSendContent =
                    (owner.binding!! as SignActivityViews).signSendContent
                val passwordInputLayout = signSendContent.binding.passwordLayout
                val mParter = passwordInputLayout.enteredPasswords
                // Clears digits typed so far, then redraws the entry slots to match.
                mParter.clear()
                passwordInputLayout.updateItemVisibility()
                mParter.joinToString("")
                (owner.binding!! as SignActivityViews).signSendContent.binding.progressView.visibility =
                    View.INVISIBLE
                owner.state = SignFragment.SignState.Send
                (owner.binding!! as SignActivityViews).refresher.reset()
                val sendContentView = (owner.binding!! as SignActivityViews).signSendContent
                // Showing the content and removing the password panel from layout restores the
                // send view.
                sendContentView.binding.contentLayout.visibility = View.VISIBLE
                sendContentView.binding.passwordPanel.visibility = View.GONE
            }
        }
    }
}
