package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.base.data.ErrorInfo
import kotlin.coroutines.CoroutineContext

/** Reports a failure to send the verification code to the pending sendCode callback. */
class SendCodeErrorHandler(key: CoroutineContext.Key<*>) : MainThreadErrorHandler() {
    override fun onError(errorInfo: ErrorInfo) {
        AuthCore.sendCodeFailed(errorInfo)
    }
}
