/*
 * WebView client for the in-app DApp browser that drives the hosting DAppBrowserFragment. Each
 * page start injects the init script and then the page script. When the page script returns, a
 * coroutine is launched in the fragment's lifecycle scope with the original web URL. Finished
 * loads step back past the placeholder and empty.html or load the favicon. Load errors show the
 * fragment's error view when a non-HTTP URL fails or the failing URL matches the fragment's
 * current URL. SSL errors cancel the load. Link clicks load in the same view or, for valid wc:
 * URIs, go to WalletConnect.
 */
package com.zendetor.gui

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.core.Logger
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.launch

class DAppWebViewClient(
    private val initJsScript: String,
    private val pageScript: String,
    private val fragment: DAppBrowserFragment,
    private val webUrl: String
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // While the placeholder is shown, a finished page is stepped back from instead of
        // processed.
        if (fragment.isPlaceholderShown()) {
            view?.goBack()
            return
        }

        if (url != null && url.startsWith("file:///android_asset/empty.html")) {
            // empty.html返回键处理
            if (view != null && view.canGoBack()) {
                view.goBack()
            } else {
                // With no history before empty.html, the home view is shown instead of the blank
                // page.
                fragment.showHome()
            }
        } else {
            fragment.loadFavicon(url!!)
            Logger.info("onPageFinished", url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Both scripts run on every page start; only the page script's result continues into the
        // injection coroutine, the init script's result is just logged.
        view?.evaluateJavascript(initJsScript) { jsValue: String? ->
            logInitJs(jsValue)
        }
        view?.evaluateJavascript(pageScript) { jsValue: String? ->
            onJsInjected(fragment, webUrl, jsValue)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        val toString = request?.url?.toString()
        Logger.error("onReceivedError", toString, error!!.errorCode, error.description)

        if (toString != null) {
            // The prefix test also matches https, so only failures of other schemes reach this
            // branch.
            if (!toString.startsWith("http")) {
                fragment.showError()
            } else {
                // 比较error和currentUrl
                val currentUrl = fragment.currentUrl
                var trimmedUrl: String = toString
                var normalizedUrl = ""
                if (trimmedUrl.length != 0) {
                    if (trimmedUrl.endsWith("/")) {
                        trimmedUrl = trimmedUrl.substring(0, trimmedUrl.length - 1)
                    }
                    normalizedUrl = trimmedUrl.replace("https://", "").replace("http://", "")
                }
                if (currentUrl == normalizedUrl) {
                    fragment.showError()
                }
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling the handler stops any page with a certificate error; there is no path that
        // proceeds.
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString()
        Logger.info("shouldOverrideUrlLoading url = $url")
        var parsedUrl: String? = null
        try {
            // Android throws for query lookups on opaque URIs such as a raw wc: link, so the catch
            // leaves parsedUrl null and the full URL is used below.
            parsedUrl = Uri.parse(url).getQueryParameter("uri")
        } catch (e: Exception) {
            // ignored
        }
        if (TextUtils.isEmpty(parsedUrl)) {
            parsedUrl = url
        }
        // Non-wc values load the original url, not the extracted parameter, in this same WebView;
        // a wc: value that isWCUri rejects is dropped.
        if (parsedUrl != null && !parsedUrl.startsWith("wc:")) {
            view?.loadUrl(url!!)
        } else {
            if (parsedUrl != null && ParticleWalletConnect.isWCUri(parsedUrl)) {
                ParticleWalletConnect.connect(parsedUrl)
            }
        }
        // Returning true for every request stops the WebView from handling navigation itself, so
        // all loads go through the branches above.
        return true
    }

    companion object {
        private fun logInitJs(jsValue: String?) {
            Logger.info("initJs", jsValue)
        }

        private fun onJsInjected(
            fragment: DAppBrowserFragment,
            webUrl: String,
            jsValue: String?
        ) {
            logInitJs(jsValue)
            // The launched coroutine is cancelled if the fragment's lifecycle is destroyed first.
            fragment.lifecycleScope.launch {
                JsInjectedCoroutine(fragment, webUrl)
            }
        }
    }
}
