package com.melnelor.xoo_city_wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.melnelor.xoo_city_wallet.localserver.LocalServer
import com.melnelor.xoo_city_wallet.localserver.WebAuthPages
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.router.RouterPath
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the tests share: the local server on the port the manifest's settings name (started once
 * per JVM), the web-auth page stand-in over it, and the steps of a web-auth flow as the app runs
 * it under Robolectric.
 */
object TestServer {
    @JvmStatic
    val server: LocalServer by lazy { LocalServer.start(18545) }

    val pages: WebAuthPages by lazy { WebAuthPages(server) }

    /** Starts the app as its launcher does (and the server it talks to). */
    fun startApp(): MainActivity {
        server
        // Robolectric gives each test a new Application while the SDK's objects live on (the
        // SDK keeps the first one, as a real process has only one): hand it the current one.
        setSdkField("context", RuntimeEnvironment.getApplication())
        trackScreens()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val screens = mutableListOf<Activity>()
    private var tracked: android.app.Application? = null

    /** Keeps the screens that the current test's app opens, for closeScreens. */
    fun trackScreens() {
        val app = RuntimeEnvironment.getApplication()
        if (tracked === app) return
        tracked = app
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) { screens += activity }
            override fun onActivityDestroyed(activity: Activity) { screens -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) {}
        })
    }

    /**
     * Ends the screens that the test left open, as leaving them would: their lists and coroutines
     * would otherwise go on into the next test (whose app has no such screens), and read a wallet
     * that the test has logged out.
     */
    fun closeScreens() {
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        screens.reversed().forEach { screen ->
            runCatching {
                if ((screen as androidx.lifecycle.LifecycleOwner).lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    instrumentation.callActivityOnPause(screen)
                }
                instrumentation.callActivityOnDestroy(screen)
            }
        }
        screens.clear()
        // a list's LiveData goes on for 5 s after its screen has gone (and pages anew on each
        // database change, reading the wallet in use): that time is let pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    /** Sets a field of the SDK's state that the SDK sets only once per process. */
    fun setSdkField(name: String, value: Any?) =
        ParticleNetwork::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ParticleNetwork, value)

    /** Runs the main looper until [done] holds (background work posts back to it); fails after 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** The web page the app opens next: its WebActivity is started and the page intent it sends to the browser is taken. */
    fun nextPage(): WebPage {
        var started: Intent? = null
        // the wallet home that the launcher opens for a stored wallet is passed over
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className != RouterPath.Wallet.activityClassName }?.also { started = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started!!.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, started).setup()
        var page: Intent? = null
        waitFor { shadowOf(controller.get()).nextStartedActivity?.also { page = it } != null }
        return WebPage(controller, page!!)
    }

    /** One open page: [browser] is what the app asked the browser to open. */
    class WebPage(val controller: ActivityController<Activity>, val browser: Intent) {
        val page get() = pages.open(browser)

        /** The user approves; the redirect reaches the app. */
        fun answer(account: String? = null) = deliver(pages.answer(browser, account))

        fun reject(code: Int, message: String) = deliver(pages.reject(browser, code, message))

        /** The user closes the page: the app comes back to the front with no redirect. */
        fun close() {
            controller.pause().stop().restart().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }

        private fun deliver(redirect: Intent) {
            controller.newIntent(redirect)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A callback that keeps what it got. */
    class Result<T> : WebServiceCallback<T> {
        var value: T? = null
        var error: ErrorInfo? = null

        override fun success(output: T) {
            value = output
        }

        override fun failure(errMsg: ErrorInfo) {
            error = errMsg
        }

        fun get(): T {
            waitFor { value != null || error != null }
            assertNotNull("failed: $error", value)
            return value!!
        }

        fun error(): ErrorInfo {
            waitFor { value != null || error != null }
            assertNotNull("succeeded: $value", error)
            return error!!
        }
    }
}
