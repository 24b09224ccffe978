/*
 * A coroutine body that checks the JWT and then hands loginJob a login request built from it,
 * together with the caller's callback.
 */
package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.base.model.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Logs in with a JWT issued by the app's own backend. */
class JwtConnectTask(
    private val jwt: String,
    private val callback: AuthCoreServiceCallback<UserInfo>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty jwt throws IllegalArgumentException here, so no request is made and loginJob is
        // never reached.
        require(jwt.isNotEmpty()) { "jwt cannot be empty" }
        loginJob(LoginReq(jwt = jwt), callback)
    }
}
