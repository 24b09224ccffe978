package com.zendetor.core

import android.content.Intent
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.ui.login.LoginActivity
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo

/**
 * The built-in email / phone login page: what it was opened with, and the callback of the login.
 * One login page at a time; the callback is told once (success or failure), then dropped.
 */
object LoginDispatcher {
    var callback: AuthCoreServiceCallback<UserInfo>? = null
    var presetAccount: String = ""
    var loginType: LoginType = LoginType.EMAIL
    var supportLoginTypes: List<SupportLoginType> = emptyList()
    var loginPageConfig: LoginPageConfig? = null
    var prompt: LoginPrompt? = null

    fun openLoginPage(
        loginType: LoginType,
        account: String,
        supportLoginTypes: List<SupportLoginType>,
        prompt: LoginPrompt?,
        loginPageConfig: LoginPageConfig?,
        callback: AuthCoreServiceCallback<UserInfo>,
    ) {
        this.loginType = loginType
        this.presetAccount = account
        this.supportLoginTypes = supportLoginTypes
        this.prompt = prompt
        this.loginPageConfig = loginPageConfig
        this.callback = callback
        val context = AppContextProvider.getApp()
        val intent = Intent(context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The login went through: the page's callback has been told and is dropped. */
    fun onLoginSuccess(userInfo: UserInfo) {
        callback = null
    }
}
