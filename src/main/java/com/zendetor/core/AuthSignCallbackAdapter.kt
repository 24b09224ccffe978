package com.zendetor.core

import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

/** Passes an AA service's result (the user-operation hash, or the error) to the caller's [callback]. */
class AuthSignCallbackAdapter(
    private val callback: AuthCoreSignCallback<SignOutput>,
) : WebServiceCallback<SignOutput> {
    override fun success(output: SignOutput) {
        callback.success(output)
    }

    override fun failure(errMsg: ErrorInfo) {
        callback.failure(errMsg)
    }
}
