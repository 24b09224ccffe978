package com.zendetor.auth.ui.account

import com.zendetor.core.UserDataManager

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account page found the login no longer valid (not connected, or the session expired): the
 * stored login is dropped and the page closes, so the next call asks the user to log in again.
 */
suspend fun verifyCloudflare(activity: Activity) {
    withContext(Dispatchers.IO) {
        UserDataManager.clear()
    }
    if (!activity.isFinishing) activity.finish()
}
