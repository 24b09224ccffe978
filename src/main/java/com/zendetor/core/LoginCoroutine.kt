package com.zendetor.core

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendetor.auth.AuthCore
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.ext.isEmail
import com.zendetor.base.ext.isPhone
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The send-code step of the login page: checks the typed account (email, or the number with the
 * chosen country's code) and asks for a code to be sent to it.
 */
internal suspend fun loginCoroutine(fragment: LoginFragment, inputLoginName: String) {
    val isEmail = fragment.loginType == LoginType.EMAIL
    val phone = "+${fragment.currCountryInfo.phoneCode}$inputLoginName"
    val error = when {
        isEmail && inputLoginName.isEmpty() -> R.string.ac_input_valid_email
        isEmail && !inputLoginName.isEmail() -> R.string.ac_email_format_error
        !isEmail && inputLoginName.isEmpty() -> R.string.ac_input_valid_phone
        !isEmail && !phone.isPhone() -> R.string.ac_phone_number_format_error
        else -> null
    }
    withContext(Dispatchers.Main) {
        if (error != null) {
            LoginFragment.resetSendButton(fragment)
            fragment.errorText(fragment.getString(error))
        } else {
            fragment.errorText("")
            val codeReq = if (isEmail) CodeReq(account = inputLoginName) else CodeReq(phoneNumber = phone)
            AuthCore.sendCode(codeReq, SendCodeCallback(7, fragment))
        }
    }
}

/** The outcome of sending the code: the page moves on to the code step, or shows the error. */
internal class SendCodeCallback(private val kind: Int, private val fragment: LoginFragment) : Result1Callback {
    override fun success() {
        LoginFragment.resetSendButton(fragment)
        if (!fragment.isAdded) return
        val binding = fragment.binding
        binding.loadingGroup.isGone = true
        binding.errorGroup.isVisible = true
        binding.ivBack.isVisible = true
        fragment.sendAgainIn1Minute()
    }

    override fun failure(error: ErrorInfo) {
        LoginFragment.resetSendButton(fragment)
        if (error.code != ErrorInfo.userCancelError.code) {
            fragment.errorText(error.message)
        }
    }
}
