package com.zendetor.base.data

import androidx.annotation.Keep

/** The result of a web page or service call: exactly one of the two is called, once. */
@Keep
interface WebServiceCallback<T> {
    fun success(output: T)

    fun failure(errMsg: ErrorInfo)
}
