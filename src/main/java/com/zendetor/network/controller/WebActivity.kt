/*
 * Hosts the web-based login, logout, signing, wallet and security flows, and turns browser
 * redirects back into results. onCreate stops at once if the SDK is not initialized. When the
 * intent has extras under key, it reads WebParams and runs the matching action; when it has none,
 * it treats intent.data as an auth redirect or as a cancel. onNewIntent, onRestart and the
 * activity-result callback each set a flag. onResume reads those flags to decide whether the user
 * came back without a redirect and the pending job should be cancelled.
 */
package com.zendetor.network.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.core.BaseActivity2
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zendetor.core.Logger
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import com.zendetor.core.SignConfig
import com.zendetor.network.CloseButtonBinder
import com.zendetor.network.LoginLauncherAction
import com.zendetor.network.LogoutAction
import com.zendetor.network.ParticleNetworkAuth
import com.zendetor.network.R
import com.zendetor.network.RedirectHandler
import com.zendetor.network.SignAction
import com.zendetor.network.WalletAction
import com.zendetor.network.WebAuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WebActivity: BaseActivity2() {
    /**
     * Set by onNewIntent; when true, onResume never cancels the job, because a redirect was
     * delivered.
     */
    private var isNewIntent :Boolean = false
    private var isRestart :Boolean = false
    private var isActivityResult :Boolean = false
    /**
     * Registered in onCreate through setObserver before any early return, so onDestroy can always
     * unregister it.
     */
    lateinit var launcherResult :ActivityResultLauncher<Intent>
    lateinit var webParams: WebParams
    private fun setObserver() {

        // The result code and data are only logged; the flag alone lets onResume treat the return
        // as unfinished.
        launcherResult = registerForActivityResult(StartActivityForResult()) {
            this.isActivityResult = true

            Logger.log("onActivityResult", it.resultCode, it.data)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.pn_activity_web)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(ContextCompat.getColor(this, android.R.color.transparent))
        immersionBar.init()
        setObserver()

        Logger.log("onCreate", intent.extras, intent.data)

        val loadingAnimationView = findViewById<LottieAnimationView>(R.id.lottieLoading)!!
        if (!ParticleNetwork.isDarkMode()) {
            loadingAnimationView.setAnimation(com.zendetor.base.R.raw.loading_light)
        } else {
            loadingAnimationView.setAnimation(com.zendetor.base.R.raw.loading_dark)
        }

        try {
            ParticleNetwork.apply {
                // apply is inline, so this return leaves onCreate itself, not just the lambda.
                if (!this.isSdkInitialized) {
                    finish()
                    return
                }
            }


            val rlMain = findViewById<RelativeLayout>(R.id.rlMain)!!

            // invokeOnCompletion also fires if the scope is cancelled before 3 s, passing the
            // cancellation cause instead of null.
            this.lifecycleScope.launch {
                    delay(3000)
                }.invokeOnCompletion { CloseButtonBinder(rlMain, this).invoke(it) }

            if (intent.extras != null && intent.extras!!.containsKey(key)) {
                // The layout fades in over 500 ms, starting 300 ms after launch.
                rlMain.alpha=0f
                rlMain.animate().alpha(1f).setDuration(500).setStartDelay(300).start()

                webParams = intent.getParcelableExtra<Parcelable>(key) as WebParams
                // Defaults to 0 when absent; only SignAction receives it.
                val chainId = intent.getLongExtra("chainId", 0L)
                when (webParams.webType) {
                    WebType.login -> {
                        if (null == webParams.loginType) {
                            // Caught by the catch below, which cancels the job and finishes
                            // instead of crashing.
                            throw RuntimeException("webParams.loginType must be not null!")
                        }
                        delayRun(LoginLauncherAction(this))

                    }
                    WebType.logout -> {
                        delayRun(LogoutAction(this))
                    }
                    // All four signing types share one action and all need signInput.
                    WebType.signAndSend, WebType.singMessage, WebType.singMessageUnique, WebType.signTransaction -> {
                        if (null == webParams.signInput) {
                            throw RuntimeException("webParams.signInput must be not null!")
                        }

                        delayRun(SignAction(this, chainId))

                    }
                    WebType.wallet -> {
                        delayRun(WalletAction(this))

                    }
                    WebType.security -> {
                        // !! throws when no user info is available, which also lands in the catch
                        // below.
                        val info = ParticleNetworkAuth.run { ParticleNetwork.getUserInfo() }!!
                        // The security page returns through launcherResult, so coming back sets
                        // isActivityResult.
                        WebAuthManager.launchWebPage("account/security", mapOf(Pair("token", info.token)), "", RedirectHandler(this, launcherResult), null)
                    }
                }
            } else {
                // A null intent.data is reported as a user cancel with code 2200, and the callback
                // is then cleared.
                if (intent.data == null) {
                    WebAuthManager.webCallback?.failure(
                        ErrorInfo("canceled by user", 2200))
                    WebAuthManager.webCallback = null

                } else {
                    WebAuthManager.handleAuthRedirect(intent.data)
                }
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cancelWebActivityJob(this)
            finish()
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        launcherResult.unregister()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.log("onNewIntent", intent.data)
        isNewIntent = true
        // A redirect that reaches an existing instance is handled here, and the flag stops
        // onResume from cancelling afterwards.
        WebAuthManager.handleAuthRedirect(intent.data)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        Logger.log("onRestart")
        isRestart=true
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume","isRestart:$isRestart, isNewIntent:$isNewIntent, isActivityResult:$isActivityResult,isFinishing:${this.isFinishing}")

        // In the mode equal to SignConfig.modes[0], returning to this screen never cancels the
        // job.
        if(SignConfig.modes[0].equals(SignConfig.current().mode)){
            return
        }
        this.lifecycleScope.launch {
            delay(300)
            // Example: the user backs out of the browser, so onRestart sets isRestart, no new
            // intent arrives, and the job is cancelled; after a redirect, isNewIntent blocks this.
            if(!isNewIntent && (isRestart || isActivityResult) && !this@WebActivity.isFinishing){
                withContext(Dispatchers.Main){
                    cancelWebActivityJob(this@WebActivity)
                }
            }
        }
    }

    /**
     * delay(1) pushes the action past the rest of onCreate; its return value is ignored.
     */
    private fun delayRun(action: () -> Any?) {
        this.lifecycleScope.launch {
            delay(1)
            action()
        }
    }

    companion object {

        const val key = "key"
    }
}
