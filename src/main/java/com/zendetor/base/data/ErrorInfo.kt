package com.zendetor.base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An error handed to a callback: a message and a numeric code. On the wire (JSON-RPC errors and
 * the web pages' redirect results) it is `{"code": …, "message": …}`.
 *
 * Codes the SDK itself gives: 8005 no connected wallet, 10000 an unexpected failure (the message
 * is the exception's), 10001 a network failure, 2100/2200 a web page closed by the user, 100000
 * and 100001 a malformed phone number or email, 4001–4005 the local errors below. 8005 and 10005
 * (token expired) make the callers clear the stored login.
 */
@Keep
data class ErrorInfo(
    @SerializedName("message") val errMsg: String,
    @SerializedName("code") val errCode: Int,
) {
    val message: String
        get() = errMsg

    val code: Int
        get() = errCode

    companion object {
        /** The user closed a sign, login or password page without finishing it. */
        val userCancelError = ErrorInfo("The user cancelled the request", 4001)

        /** The key saved for biometric unlock can no longer decrypt the stored password. */
        val boimetricDecryptFailed = ErrorInfo("Biometric decryption failed", 4002)

        /** The master password was changed on another device and must be entered again. */
        val masterPasswordRestoreError = ErrorInfo("The master password needs to be restored", 4003)

        /** The verification code the user typed was not accepted by the server. */
        val serverVerifyCodeInvalid = ErrorInfo("Invalid verification code", 4004)

        /** The verification code has expired; a new one must be sent. */
        val serverVerifyCodeTimeOut = ErrorInfo("The verification code has expired", 4005)

        val userNotConnectedError = ErrorInfo("wallet not connected", 8005)

        val phoneInvalidError = ErrorInfo("Incorrect format of mobile phone number", 100000)

        val emailInvalidError = ErrorInfo("Incorrect format of email", 100001)
    }
}
