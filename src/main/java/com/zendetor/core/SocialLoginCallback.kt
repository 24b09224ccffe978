package com.zendetor.core

import android.os.Handler
import android.os.Looper
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.UserInfo
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The outcome of a social login (kind 7), handed to [connectCallback] on the main thread: the
 * account goes through the connect rules, a failure straight to the callback. [handler] turns a
 * failed login call into such a failure.
 */
class SocialLoginCallback(
    private val kind: Int,
    val handler: CoroutineExceptionHandler,
    private val connectCallback: AuthCoreServiceCallback<UserInfo>,
) {
    private val main = Handler(Looper.getMainLooper())

    fun success(userData: UserData) {
        main.post { AuthCore.connectImpl(userData, connectCallback) }
    }

    fun failure(errorInfo: ErrorInfo) {
        main.post { connectCallback.failure(errorInfo) }
    }
}
