package com.zendetor.core

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.JsonRpcResponse
import kotlinx.coroutines.CoroutineScope

/** Hands the AA RPC's refusal of a user operation to [callback] (run on the main dispatcher). */
class NotifyFailure(
    private val callback: WebServiceCallback<SignOutput>,
    private val response: JsonRpcResponse<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.failure(response.error ?: ErrorInfo("The user operation was not accepted", 10000))
    }
}
