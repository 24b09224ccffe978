package com.zendetor.core

import android.os.Handler
import android.os.Looper
import com.zendetor.base.data.ErrorInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Turns the failure of an account task into an [ErrorInfo] handed over on the main thread. */
abstract class MainThreadErrorHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    abstract fun onError(errorInfo: ErrorInfo)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        val errorInfo = exception.toErrorInfo()
        Handler(Looper.getMainLooper()).post { onError(errorInfo) }
    }
}
