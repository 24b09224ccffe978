package com.zendetor.core

import com.zendetor.auth.AuthCore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the pending verification-code request (kind 2) and tells its callback on the main thread. */
class SendCodeTask(private val kind: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val codeReq = AuthCore.codeReq ?: return
        AuthCoreServices.api.sendCode(codeReq)
        withContext(Dispatchers.Main) {
            AuthCore.sendCodeCallback?.success()
        }
    }
}
