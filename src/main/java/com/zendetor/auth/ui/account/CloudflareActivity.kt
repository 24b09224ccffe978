/*
 * Shows a verification web page and passes its outcome to AuthCore. The page URL is the auth web
 * base plus language, theme and device type parameters. The page calls onResult through
 * "authCoreBridge", which marks the activity verified, forwards the data to AuthCore.sendCode and
 * finishes. Back presses do nothing until canFinish is true, and a back press before verification
 * reports a user cancel.
 */
package com.zendetor.auth.ui.account

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.annotation.Keep
import com.gyf.immersionbar.ImmersionBar
import com.zendetor.auth.AuthCore
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.R
import com.zendetor.base.ThemeEnum
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.core.AcActivityCloudflareBinding
import com.zendetor.core.AuthServers
import com.zendetor.core.AuthWebChromeClient
import com.zendetor.core.AuthWebViewClient
import com.zendetor.core.BaseActivity
import com.zendetor.core.LayoutIds
import com.zendetor.core.WebViewOutlineProvider

@Keep
class CloudflareActivity : BaseActivity<AcActivityCloudflareBinding>(LayoutIds.ac_activity_cloudflare) {

    lateinit var webUrl: String
    /**
     * Set only by onResult. When it is still false, onBackPressed reports a cancel.
     */
    var verified = false
    /**
     * While this is false, back presses are ignored.
     */
    var canFinish = false
    private fun setWebViewCorner() {
        binding.webView.outlineProvider = WebViewOutlineProvider(1)
        binding.webView.clipToOutline = true
    }

    override fun initView() {
        // SYSTEM becomes "dark" or "light" based on the device's night mode. Any other appearance
        // uses its own value.
        val theme = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM)
            if (PNDeviceUtil.isNightMode()) "dark" else "light"
        else ParticleNetwork.getAppearence().value
        ImmersionBar.with(this).apply {
            statusBarColorInt(0)
            init()
        }
        setWebViewCorner()
        // Dark mode uses the loading_light animation and light mode uses loading_dark.
        if (ParticleNetwork.isDarkMode()) {
            binding.loadingView.apply {
                setAnimation(R.raw.loading_light)
            }
        } else {
            binding.loadingView.apply {
                setAnimation(R.raw.loading_dark)
            }
        }
        // For example: base + "/cloudflare.html?language=en&theme=dark&deviceType=Android".
        webUrl = AuthServers.authWebUrl + "/cloudflare.html?" +
                "language=${ParticleNetwork.getLanguage().locale}&" +
                "theme=${theme}&deviceType=Android"
        binding.webView.settings.apply {
            // 启用javascript
            javaScriptEnabled = true
            // 将图片调整到合适的webview的大小
            useWideViewPort = true
            // 自适应屏幕
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString += " Particle/auth_embed"
        }
        binding.webView.webChromeClient = AuthWebChromeClient(this, 1)
        binding.webView.webViewClient = AuthWebViewClient(1)
        binding.webView.addJavascriptInterface(this@CloudflareActivity, "authCoreBridge")
        binding.webView.loadUrl(webUrl)
        binding.webView.onResume()
    }

    override fun setListeners() {

    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.webView.onResume()
    }

    /**
     * Since super is not called while canFinish is false, back presses do nothing then.
     */
    override fun onBackPressed() {
        if (canFinish) {
            if (!verified) {
                AuthCore.sendCodeFailed(ErrorInfo.userCancelError)
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.removeJavascriptInterface("authCoreBridge")
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Called from page script on the JavaBridge thread. verified is set before finishing, so a
     * later back press does not also send a cancel.
     */
    @JavascriptInterface
    fun onResult(data: String) {
        verified = true
        AuthCore.sendCode(data)
        finish()
    }

    companion object
}
