package com.zendetor.core

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep

/**
 * A named SharedPreferences file. A blank name selects the shared default file "spUtils".
 * The boolean of the put calls chooses commit (true, synchronous) over apply.
 */
@Keep
class PrefsHelper private constructor(name: String) {

    val sharedPreferences: SharedPreferences =
        AppContextProvider.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    val prefs: SharedPreferences
        get() = sharedPreferences

    /** The stored string, or "" when the key is missing. */
    fun getStringValue(key: String): String = getString(key, "")

    fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?, commit: Boolean) {
        val editor = sharedPreferences.edit().putString(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    fun put(key: String, value: String?, commit: Boolean) = putString(key, value, commit)

    companion object {
        private const val DEFAULT_NAME = "spUtils"

        /** Android caches the file per name, so a new helper each call reads the same data. */
        @JvmStatic
        fun getInstance(name: String): PrefsHelper = PrefsHelper(name.ifBlank { DEFAULT_NAME })

        @JvmStatic
        fun get(name: String): PrefsHelper = getInstance(name)
    }
}
