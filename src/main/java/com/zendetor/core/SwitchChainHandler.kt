package com.zendetor.core

import com.zendetor.base.model.ResultCallback
import com.zendetor.base.data.ErrorInfo
import kotlin.coroutines.CoroutineContext

/** Reports a failure of switching the chain to its callback. */
class SwitchChainHandler(key: CoroutineContext.Key<*>, private val callback: ResultCallback) : MainThreadErrorHandler() {
    override fun onError(errorInfo: ErrorInfo) {
        callback.failure()
    }
}
