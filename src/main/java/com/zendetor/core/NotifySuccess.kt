package com.zendetor.core

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.JsonRpcResponse
import kotlinx.coroutines.CoroutineScope

/** Hands a sent user operation's hash to [callback] (run on the main dispatcher). */
class NotifySuccess(
    private val callback: WebServiceCallback<SignOutput>,
    private val response: JsonRpcResponse<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.success(SignOutput(response.result))
    }
}
