package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.UserInfo
import kotlin.coroutines.CoroutineContext

/** Reports a failure of a login to its callback. */
class LoginReqHandler(key: CoroutineContext.Key<*>, private val callback: AuthCoreServiceCallback<UserInfo>) : MainThreadErrorHandler() {
    override fun onError(errorInfo: ErrorInfo) {
        callback.failure(errorInfo)
    }
}
