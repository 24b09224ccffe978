package com.zendetor.core

import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

/**
 * Answers a request of an account page: hands [data] (JSON) to the page's
 * `window.postResponse`, on the UI thread when posted to the web view.
 */
class PostResponseTask(private val activity: AppCompatActivity, private val data: String) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val webView = activity.findViewById<android.webkit.WebView>(R.id.webView) ?: return
        webView.evaluateJavascript("window.postResponse(${JSONObject.quote(data)})", null)
    }
}
