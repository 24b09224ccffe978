/*
 * Hands a finished login's user info out in a fixed order: first the caller's callback, then the
 * login dispatcher and analytics, then each connect listener.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.model.UserInfo

/** Announces a finished login: the callback, the login page, the connect listeners. */
object ConnectNotifier {
    fun connected(userData: UserData, callback: AuthCoreServiceCallback<UserInfo>) {
        callback.success(userData.info)
        LoginDispatcher.onLoginSuccess(userData.info)
        AnalyticsService.pageLoginSuccessBack()
        // The loop runs over a copy of the listeners, so one that registers or removes listeners
        // doesn't disturb it, and one that throws is printed while the rest still run.
        AuthCore.listeners.toList().forEach {
            try {
                it.connectionChanged(userData.info)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
