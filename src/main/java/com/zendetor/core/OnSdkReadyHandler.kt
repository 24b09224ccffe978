package com.zendetor.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo

/**
 * Once the SDK is ready (kind 2: the social-login page), shows [layout] and opens the provider's
 * sign-in page; when it cannot, the login fails and [activity] closes.
 */
class OnSdkReadyHandler(private val kind: Int, private val layout: View, private val activity: Activity) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Handler(Looper.getMainLooper()).post {
            if (activity.isFinishing) return@post
            layout.visibility = View.VISIBLE
            if (cause != null || !ParticleNetwork.isSdkInitialized || !SocialLoginHelper.launch()) {
                val callback = SocialLoginHelper.callback
                SocialLoginHelper.callback = null
                callback?.failure(ErrorInfo(cause?.message ?: "the sign-in page could not be opened", 10000))
                activity.finish()
            }
        }
    }
}
