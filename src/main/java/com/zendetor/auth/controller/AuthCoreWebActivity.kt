/*
 * Hosts the web auth screen and receives social-login redirects. onCreate picks a light or dark
 * loading animation and finishes at once if the SDK is not initialized. Otherwise it runs
 * WaitForSdkJob on the lifecycle scope and registers the activity and its result launcher with
 * SocialLoginHelper. A redirect arriving in onNewIntent is Base64-decoded from a query parameter
 * into a SocialLoginRedirectReq. That request either posts a warm-up task (user cancelled) or runs
 * SocialLoginJob on an IO scope, and then the activity finishes. onResume skips ResumeCheckJob
 * when the current sign mode is the first configured mode.
 */
package com.zendetor.auth.controller

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ktx.immersionBar
import com.zendetor.auth.data.req.SocialLoginRedirectReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.R
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.utils.GsonUtils
import com.zendetor.core.Action
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zendetor.core.DelayedRunJob
import com.zendetor.core.LayoutIds
import com.zendetor.core.Logger
import com.zendetor.core.OnSdkReadyHandler
import androidx.activity.result.ActivityResultLauncher
import com.zendetor.core.ResumeCheckJob
import com.zendetor.core.SignConfig
import com.zendetor.core.SocialLoginHelper
import com.zendetor.core.SocialLoginJob
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.zendetor.core.IdRes as ViewIds
import com.zendetor.core.WaitForSdkJob
import com.zendetor.core.WebViewWarmupTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.p2p.solanaj.utils.crypto.Base64Utils

@Keep
class AuthCoreWebActivity : AppCompatActivity() {
    companion object {
        private const val key = "key"
    }

    /**
     * Registered in onCreate, before the activity starts, as AndroidX requires; unregistered in
     * onDestroy.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    @JvmField
    var isRestart: Boolean = false

    @JvmField
    var isNewIntent: Boolean = false

    @JvmField
    var isActivityResult: Boolean = false
    /**
     * True only between onResume and the next onPause.
     */
    var isOnResume: Boolean = false

    /**
     * Runs on lifecycleScope, so the job is cancelled when the activity is destroyed.
     */
    private fun delayRun(runnable: Action) {
        val scope = this.lifecycleScope
        scope.launch(block = DelayedRunJob(runnable))
    }

    private fun setObserver() {
        // The result only sets isActivityResult and is logged; its data is not otherwise used
        // here.
        launcherResult = registerForActivityResult(StartActivityForResult()) {
            isActivityResult = true
            Logger.log("onActivityResult", it.resultCode, it.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.ac_activity_web)
        immersionBar {
            statusBarColor(android.R.color.transparent)
        }
        setObserver()
        Logger.log("onCreate", intent.extras, intent.data)

        val loading: LottieAnimationView = findViewById(ViewIds.lottieLoading)!!
        if (!ParticleNetwork.isDarkMode()) {
            loading.setAnimation(R.raw.loading_light)
        } else {
            loading.setAnimation(R.raw.loading_dark)
        }

        // Any exception here is printed and swallowed, leaving the activity open.
        try {
            val isInit = ParticleNetwork.isSdkInitialized
            // Finishes before SocialLoginHelper registration, so nothing is registered for this
            // instance.
            if (!isInit) {
                finish()
                return
            }
            val layout: RelativeLayout = findViewById(ViewIds.rlMain)!!
            val scope = this.lifecycleScope
            // invokeOnCompletion fires however the job ends (normally, with an error or
            // cancelled), passing the layout and this activity to OnSdkReadyHandler.
            scope.launch(block = WaitForSdkJob(2))
                .invokeOnCompletion(OnSdkReadyHandler(2, layout, this))
            SocialLoginHelper.register(
                this,
                launcherResult,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // destroy results launcher
        launcherResult.unregister()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Logger.log("onNewIntent", intent.data)
        // compatible binance
        if (intent.data != null && intent.data.toString()
                .contains("binance")
        ) {
            finish()
            return
        }
        // Set before parsing, so it stays true even when parsing fails.
        isNewIntent = true
        val data = intent.data
        try {
            val encodedData = data?.getQueryParameter("particleThirdpartyParams")
            // Throws when the data or the parameter is missing; the catch below turns that into a
            // failure callback.
            val decodedJson = Base64Utils.decodeToString(encodedData!!)

            val req: SocialLoginRedirectReq = GsonUtils.fromJson(
                decodedJson,
                SocialLoginRedirectReq::class.java
            )
            if (req.isCancelByUser) {
                // A user cancel posts a warm-up task to the main thread instead of reporting
                // failure.
                Handler(Looper.getMainLooper()).post(
                    WebViewWarmupTask(3)
                )
            } else {
                // Not tied to the activity, so SocialLoginJob keeps running after finish();
                // uncaught errors are printed instead of crashing.
                val scope = CoroutineScope(
                    Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                        // 处理异常
                        throwable.printStackTrace()
                    }
                )
                scope.launch(block = SocialLoginJob(req))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reports code 10000, with a fallback message when the exception has none, then clears
            // the callback so it is not called again.
            if (SocialLoginHelper.callback != null) {
                SocialLoginHelper.callback!!.failure(
                    ErrorInfo(
                        if (e.message != null) e.message!! else "an error occurred",
                        10000
                    )
                )
            }
            SocialLoginHelper.callback = null
        }
        // Reached on every path except the earlier return, which also finishes.
        finish()
    }

    override fun onPause() {
        super.onPause()
        isOnResume = false
    }

    override fun onRestart() {
        super.onRestart()

        Logger.log("onRestart")
        isRestart = true
    }

    override fun onResume() {
        super.onResume()
        isOnResume = true

        Logger.log(
            "onResume",
            "isRestart:$isRestart, isNewIntent:$isNewIntent, isActivityResult:$isActivityResult" +
                ",isFinishing:" + isFinishing
        )

        // SignConfig.modes needs at least one entry; in the first mode no resume check runs.
        if (SignConfig.modes[0] == SignConfig.current().mode) {
            return
        }
        val scope = this.lifecycleScope
        scope.launch(block = ResumeCheckJob(this))
    }
}
