package com.zendetor.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.annotation.Keep
import com.zendetor.core.AppContextProvider
import java.util.UUID

@Keep
object DeviceUtils {

    private const val PREFS = "particle_device"
    private const val KEY_DEVICE_ID = "device_id"

    /**
     * An id of this device for the auth pages: the system's ANDROID_ID, or, where there is none,
     * a random id made once and kept in the app's own settings (a logout does not clear it).
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val context = AppContextProvider.getAppContext()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }
}
