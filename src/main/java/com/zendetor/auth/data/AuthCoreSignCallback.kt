package com.zendetor.auth.data

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

/** The result of a signing request: the signature (or sent transaction hash), or why it failed. */
@Keep
interface AuthCoreSignCallback<T> {
    fun success(output: T)

    fun failure(errMsg: ErrorInfo)
}
