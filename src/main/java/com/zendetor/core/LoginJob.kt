/*
 * Logs in with the request, saves the returned user data, then switches to the main dispatcher to
 * report it through the callback; an exception from login or save propagates before any
 * notification.
 */
package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.base.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginJob(
    loginReq: LoginReq, authCoreServiceCallback: AuthCoreServiceCallback<UserInfo>
) {
    val userData: UserData = LoginService.login(loginReq)
    UserDataStore.save(userData)
    withContext(Dispatchers.Main) {
        notifyLoginResult(userData, authCoreServiceCallback)
    }
}
