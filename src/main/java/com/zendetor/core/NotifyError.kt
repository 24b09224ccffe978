package com.zendetor.core

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Tells [callback] that a user operation could not be sent: no signature, or the call to the AA
 * RPC failed (run on the main dispatcher).
 */
class NotifyError(
    private val callback: WebServiceCallback<SignOutput>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.failure(ErrorInfo("Sending the user operation failed", 10000))
    }
}
