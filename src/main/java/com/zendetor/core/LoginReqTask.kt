package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.base.model.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Logs in with a prepared request (an email or phone with its code). */
class LoginReqTask(
    private val loginReq: LoginReq,
    private val callback: AuthCoreServiceCallback<UserInfo>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginJob(loginReq, callback)
    }
}
