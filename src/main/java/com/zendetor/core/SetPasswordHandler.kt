package com.zendetor.core

import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.base.data.ErrorInfo
import kotlin.coroutines.CoroutineContext

/** Reports a failure of setting the master password to its callback. */
class SetPasswordHandler(key: CoroutineContext.Key<*>, private val callback: MasterPwdServiceCallback) : MainThreadErrorHandler() {
    override fun onError(errorInfo: ErrorInfo) {
        callback.failure(errorInfo)
    }
}
