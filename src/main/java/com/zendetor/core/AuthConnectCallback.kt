package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.UserInfo

/**
 * The result of the code entered on the login page: on success the page's callback is told and
 * the page closes; on failure the page shows why and stays open for another code.
 */
internal class AuthConnectCallback(private val fragment: LoginFragment) : AuthCoreServiceCallback<UserInfo> {
    override fun success(output: UserInfo) {
        val callback = LoginDispatcher.callback
        LoginDispatcher.callback = null
        callback?.success(output)
        LoginFragment.resetVerifyButton(fragment)
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }

    override fun failure(errMsg: ErrorInfo) {
        LoginFragment.resetVerifyButton(fragment)
        fragment.errorText(errMsg.message)
    }
}
