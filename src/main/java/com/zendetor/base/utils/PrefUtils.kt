package com.zendetor.base.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.zendetor.core.AppContextProvider

/**
 * The SDK settings file, named by [init] ("particle" until then). Writes are applied in memory at
 * once and saved in the background.
 */
@Keep
object PrefUtils {

    private var name = "particle"

    private val prefs: SharedPreferences
        get() = AppContextProvider.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun init(context: Context, name: String) {
        (context.applicationContext as? Application)?.let { AppContextProvider.init(it) }
        this.name = name
    }

    fun getSettingString(key: String, defaultValue: String?): String? =
        prefs.getString(key, defaultValue)

    fun setSettingString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getSettingBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun setSettingBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Removes every setting of this file, the stored user included. */
    fun clearAll() {
        prefs.edit().clear().apply()
    }
}
