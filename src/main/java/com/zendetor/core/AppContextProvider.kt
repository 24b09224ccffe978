package com.zendetor.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep

/**
 * Holds the Application for code that has no Context of its own, and keeps the list of live
 * activities (oldest first) so a language change can recreate them. The running process's
 * Application wins over the one given to [init], which matters only where a host (such as a test
 * runner) replaces it.
 */
@Keep
@SuppressLint("StaticFieldLeak")
object AppContextProvider {

    private var app: Application? = null
    private val activities = mutableListOf<Activity>()

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (!activities.contains(activity)) activities.add(activity)
            LanguageHelper.applyStoredLanguage(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }
    }

    @JvmStatic
    fun init(application: Application) {
        if (app === application) return
        app?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activities.clear()
        app = application
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    @JvmStatic
    fun getApp(): Application {
        val current = currentApplication()
        if (current != null && current !== app) init(current)
        return app ?: throw IllegalStateException("AppContextProvider has no Application; call init first")
    }

    @JvmStatic
    fun getAppContext(): Context = getApp().applicationContext

    /** The live activities, oldest first. */
    internal fun getActivities(): List<Activity> = activities.toList()

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
    } catch (e: Exception) {
        null
    }
}
