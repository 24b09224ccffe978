package com.zendetor.core

import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.base.data.ErrorInfo
import kotlin.coroutines.CoroutineContext

/** Reports a failure of changing the master password to its callback. */
class ChangePasswordHandler(key: CoroutineContext.Key<*>, private val callback: MasterPwdServiceCallback) : MainThreadErrorHandler() {
    override fun onError(errorInfo: ErrorInfo) {
        callback.failure(errorInfo)
    }
}
