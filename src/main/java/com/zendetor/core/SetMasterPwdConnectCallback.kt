package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.SecurityAccountConfigPromptSetting
import com.zendetor.base.model.UserInfo

/**
 * Ends a login that offered to set a master password (kind 3): the login succeeds once the page
 * is done. Only when the setting forces a master password does leaving it fail the login.
 */
class SetMasterPwdConnectCallback(
    private val connectCallback: AuthCoreServiceCallback<UserInfo>,
    private val userData: UserData,
    private val promptSetting: Int,
    private val kind: Int,
) : MasterPwdServiceCallback {
    override fun success() {
        val current = UserDataManager.getUserData() ?: userData
        ConnectNotifier.connected(current, connectCallback)
    }

    override fun failure(errMsg: ErrorInfo) {
        if (promptSetting == SecurityAccountConfigPromptSetting.FORCE.value) {
            connectCallback.failure(errMsg)
        } else {
            success()
        }
    }
}
