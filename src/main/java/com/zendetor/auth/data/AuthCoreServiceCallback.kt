package com.zendetor.auth.data

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

/** The result of an account call (login, connect): exactly one of the two is called, once. */
@Keep
interface AuthCoreServiceCallback<T> {
    fun success(output: T)

    fun failure(errMsg: ErrorInfo)
}
