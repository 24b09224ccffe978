package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.model.UserInfo

/** Hands a logged-in account to the connect rules (master password prompts, listeners, callback). */
object UserDataHandler {
    fun deliver(userData: UserData, callback: AuthCoreServiceCallback<UserInfo>) {
        AuthCore.connectImpl(userData, callback)
    }
}
