package com.zendetor.core

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.LocaleList
import androidx.annotation.Keep
import java.util.Locale

/**
 * Switches the app language. ParticleNetwork.setLanguage stores the choice in the "Utils" prefs
 * under KEY_LOCALE ("en$US", or VALUE_FOLLOW_SYSTEM), then calls [applyLanguage]; every activity
 * created afterwards gets the stored locale through [applyStoredLanguage].
 */
@Keep
object LanguageHelper {

    private const val PREFS_NAME = "Utils"
    private const val KEY_LOCALE = "KEY_LOCALE"
    private const val VALUE_FOLLOW_SYSTEM = "VALUE_FOLLOW_SYSTEM"

    /** How often, 16 ms apart, the app resources are checked before the switch counts as failed. */
    private const val MAX_ATTEMPTS = 20

    @JvmStatic
    fun getLocale(configuration: Configuration): Locale = configuration.locales[0]

    /**
     * Puts [locale] into the application resources, then reports to [callback] once they show
     * it. [attempt] counts the checks made so far; callers start at 0.
     */
    @JvmStatic
    fun applyLanguage(locale: Locale, attempt: Int, callback: LanguageChangeCallback) {
        val resources = AppContextProvider.getApp().resources
        updateResources(resources, locale)
        when {
            isSameLocale(getLocale(resources.configuration), locale) -> callback.onResult(true)
            attempt < MAX_ATTEMPTS -> Handler(Looper.getMainLooper()).postDelayed(
                { applyLanguage(locale, attempt + 1, callback) }, 16
            )
            else -> {
                Logger.error("applyLanguage", "the app resources did not take $locale")
                callback.onResult(false)
            }
        }
    }

    /** Gives a new activity the stored language; with none stored nothing changes. */
    internal fun applyStoredLanguage(activity: Activity) {
        val stored = PrefsHelper.getInstance(PREFS_NAME).getStringValue(KEY_LOCALE)
        if (stored.isEmpty()) return
        val locale = if (stored == VALUE_FOLLOW_SYSTEM) {
            getLocale(Resources.getSystem().configuration)
        } else {
            val parts = stored.split("$")
            Locale(parts[0], parts.getOrElse(1) { "" })
        }
        if (!isSameLocale(getLocale(activity.resources.configuration), locale)) {
            updateResources(activity.resources, locale)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateResources(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocales(LocaleList(locale))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun isSameLocale(a: Locale, b: Locale): Boolean =
        a.language == b.language && a.country == b.country
}
