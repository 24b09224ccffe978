package com.zendetor.core

import android.webkit.WebView
import com.zendetor.base.data.ErrorInfo

/**
 * Kind 3: the social login was cancelled on the provider's page, which the login's callback is
 * told (once). Any other kind creates and drops a WebView so the next page opens faster.
 */
class WebViewWarmupTask(private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            val callback = SocialLoginHelper.callback
            SocialLoginHelper.callback = null
            callback?.failure(ErrorInfo.userCancelError)
        } else {
            try {
                WebView(AppContextProvider.getAppContext()).destroy()
            } catch (e: Exception) {
            }
        }
    }
}
