/*
 * Saves this user data through ChainWalletSource on the caller's dispatcher, then hands it and the
 * callback to UserDataHandler on the main thread.
 */
package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.UserData
import com.zendetor.base.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 处理 userData 后在主线程回调
internal suspend fun UserData.saveUserDataToCoreSdk(callback: AuthCoreServiceCallback<UserInfo>) {
    ChainWalletSource.saveUserData(this)
    withContext(Dispatchers.Main) {
        UserDataHandler.deliver(this@saveUserDataToCoreSdk, callback)
    }
}
