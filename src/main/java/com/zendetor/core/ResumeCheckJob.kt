package com.zendetor.core

import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Run when the social-login page comes back to the front: if the browser was left without the
 * provider's answer arriving (no new intent), the login is cancelled and the page closes. The
 * short wait lets a pending answer arrive first.
 */
class ResumeCheckJob(private val activity: AuthCoreWebActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        if (activity.isFinishing || activity.isNewIntent) return
        if (activity.isRestart || activity.isActivityResult) {
            val callback = SocialLoginHelper.callback
            SocialLoginHelper.callback = null
            callback?.failure(ErrorInfo.userCancelError)
            activity.finish()
        }
    }
}
