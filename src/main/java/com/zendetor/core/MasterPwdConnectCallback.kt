package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.UserInfo

/**
 * Ends a login that had to restore the wallet with the master password first (kind 8): once
 * restored the login succeeds; a failure or cancel fails it.
 */
class MasterPwdConnectCallback(
    private val kind: Int,
    private val connectCallback: AuthCoreServiceCallback<UserInfo>,
    private val userData: UserData,
) : MasterPwdServiceCallback {
    override fun success() {
        val current = UserDataManager.getUserData() ?: userData
        ConnectNotifier.connected(current, connectCallback)
    }

    override fun failure(errMsg: ErrorInfo) {
        connectCallback.failure(if (errMsg.code == ErrorInfo.userCancelError.code) ErrorInfo.masterPasswordRestoreError else errMsg)
    }
}
