package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.model.UserInfo

/** Tells the login's callback, through the connect rules, that [userData] is logged in. */
internal fun notifyLoginResult(userData: UserData, callback: AuthCoreServiceCallback<UserInfo>) {
    UserDataHandler.deliver(userData, callback)
}
