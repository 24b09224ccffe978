/*
 * Shows an account web page in a WebView and lets that page's script call this activity under the
 * name "particleAuth". The page is picked by the WebPath extra, and its URL is built with a random
 * key made per instance, which also decrypts what the page sends to onResult. postRequest returns
 * the stored user for "user_info" and merges page edits back for "update_user_info". The WebView
 * pauses and resumes with the activity, and on destroy its interface is removed before the view
 * itself is destroyed.
 */
package com.zendetor.auth.ui.account

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.zendetor.auth.data.PostRequestPayload
import com.zendetor.auth.data.PostResponsePayload
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.event.PaymentPwdChangedEvent
import com.zendetor.base.data.WebOutput
import com.zendetor.core.AcActivityAccountBinding
import com.zendetor.core.AuthWebChromeClient
import com.zendetor.core.AuthWebViewClient
import com.zendetor.core.BaseActivity
import androidx.lifecycle.lifecycleScope
import com.zendetor.core.CryptoUtils
import com.zendetor.core.PostResponseTask
import org.greenrobot.eventbus.EventBus
import com.zendetor.core.PreferenceStore
import com.google.gson.JsonArray
import com.zendetor.core.LayoutIds
import com.zendetor.core.UserDataManager
import com.zendetor.core.WebCallbackHolder
import com.zendetor.core.WebUrlBuilder
import com.zendetor.core.WebViewOutlineProvider
import com.zendetor.core.logAny
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.stringify
import java.util.UUID
import kotlinx.coroutines.launch

class AccountActivity : BaseActivity<AcActivityAccountBinding>(LayoutIds.ac_activity_account) {
    private lateinit var webUrl: String
    /**
     * A random UUID without its hyphens, uppercased: 36 characters become 32. Each activity
     * instance makes a new one, so only this instance can decrypt what its own page sends back.
     */
    private val secretKey = UUID.randomUUID().toString().replace("-", "")
        .uppercase()
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColorInt(0)
            init()
        }
        binding.webView.outlineProvider = WebViewOutlineProvider(0)
        binding.webView.clipToOutline = true
        // The cast fails if the "path" extra is missing or is not a WebPath.
        val webPath = intent.getSerializableExtra("path") as WebPath
        // This when covers both WebPath values with no else branch, so adding a value to the enum
        // needs a new branch here.
        webUrl = when (webPath) {
            WebPath.Security -> {
                (WebUrlBuilder.build(
                    secretKey,
                    "/account/security"
                ).toString())
            }
            WebPath.MasterPwdDesc -> {
                (WebUrlBuilder.build(
                    secretKey,
                    "/account/master-password/description"
                ).toString())
            }
        }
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
            // Adds a marker to the default user agent rather than replacing it.
            userAgentString += " Particle/auth_embed"
        }
        binding.webView.webChromeClient = AuthWebChromeClient(this, 0)
        binding.webView.webViewClient = AuthWebViewClient(0)
        // Every @JavascriptInterface method on this activity becomes callable from page script,
        // which here means postRequest and onResult.
        binding.webView.addJavascriptInterface(this@AccountActivity, "particleAuth")
        binding.webView.loadUrl(webUrl)
        binding.webView.onResume()
    }

    override fun setListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.webView.onResume()
    }

    override fun onDestroy() {
        binding.webView.removeJavascriptInterface("particleAuth")
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Runs on the WebView's JavaBridge thread, not the UI thread, so the reply is posted to the
     * WebView. Methods other than the two checked below are ignored and get no reply.
     */
    @JavascriptInterface
    fun postRequest(data: String) {
        logAny("postRequest", data)

        val postRequestPayload =
            JSON.fromJson<PostRequestPayload<JsonArray>>(data, object :
                TypeToken<PostRequestPayload<JsonArray>>() {}.type)
        if (postRequestPayload.method == "user_info") {
            val id = postRequestPayload.id
            val userData =
                UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
            // These fields are set to null before the user is serialized, so they never reach the
            // page.
            userData.wallets.forEach {
                it.encryptedData = null
                it.encryptedKmsDataKey = null
            }
            userData.cognitoResult = null
            val responsePayload = JSON.stringify(PostResponsePayload(id, userData))
            binding?.webView?.post(PostResponseTask(this, responsePayload))
        } else if (postRequestPayload.method == "update_user_info") {
            // Throws if params is missing. Only the first element is read, as a full UserData.
            val params = postRequestPayload.params!!
            val node = params[0]
            logAny("updateUserInfo", JSON.stringify(node))

            // Unlike user_info, a missing user here just returns quietly.
            val userData =
                UserDataManager.getUserData() ?: return
            val newUserData =
                JSON.fromJson<UserData>(node, object : TypeToken<UserData>() {}.type)
            // A changed payment password timestamp removes the saved entry keyed as uuid plus
            // "_payment_password_sha256" (uuid "u1" gives "u1_payment_password_sha256"). The merge
            // and save then run as in the else branch, and PaymentPwdChangedEvent is posted last.
            if (userData.securityAccount.paymentPasswordUpdatedAt != newUserData.securityAccount.paymentPasswordUpdatedAt) {
                val paymentPwdKey = userData.uuid + "_payment_password_sha256"
                PreferenceStore.sharedPreferences.edit().remove(paymentPwdKey).apply()
                userData.securityAccount = newUserData.securityAccount
                userData.update(newUserData)
                UserDataManager.saveUserData(userData)
                EventBus.getDefault().post(PaymentPwdChangedEvent())
            } else {
                userData.securityAccount = newUserData.securityAccount
                userData.update(newUserData)
                UserDataManager.saveUserData(userData)
            }
        }
    }

    @JavascriptInterface
    fun onResult(data: String) {
        // Uses the same secretKey that went into the page URL. If decrypt returns null, the !!
        // throws.
        val decrypted = CryptoUtils.decrypt(
            data,
            secretKey.toByteArray()
        )!!
        val rawJson = String(decrypted)
        logAny("Account onResult", rawJson)
        val webOutput =
            JSON.fromJson<WebOutput>(rawJson, object : TypeToken<WebOutput>() {}.type)
        // Only a result carrying an error is acted on here. An error-free result is logged and
        // then dropped.
        webOutput.error?.let { error ->
            WebCallbackHolder.webServiceCallback?.failure(error)
            if (error.code == 10005 || error.code == 8005) {
                // Launched in lifecycleScope, so the work is cancelled if this activity is
                // destroyed.
                this.lifecycleScope.launch {
                    verifyCloudflare(this@AccountActivity)
                }
            }
        }
    }
}
