package com.zendetor.core

import android.util.Log
import androidx.annotation.Keep

/**
 * The SDK's log facade. Every call joins its arguments with spaces into one line under the tag
 * "Particle". The debug, info and plain log calls print only while [config] has debug on
 * (ParticleNetwork.init sets it from isDebug()); errors always print.
 */
@Keep
object Logger {

    @Keep
    object config {
        @JvmField
        var debug: Boolean = false
    }

    private const val TAG = "Particle"

    private fun join(messages: Array<out Any?>): String =
        messages.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() }

    @JvmStatic
    fun log(vararg messages: Any?) {
        if (config.debug) Log.d(TAG, join(messages))
    }

    @JvmStatic
    fun d(vararg messages: Any?) {
        if (config.debug) Log.d(TAG, join(messages))
    }

    @JvmStatic
    fun debug(vararg messages: Any?) {
        if (config.debug) Log.d(TAG, join(messages))
    }

    @JvmStatic
    fun a(vararg messages: Any?) {
        if (config.debug) Log.d(TAG, join(messages))
    }

    @JvmStatic
    fun info(vararg messages: Any?) {
        if (config.debug) Log.i(TAG, join(messages))
    }

    @JvmStatic
    fun error(vararg messages: Any?) {
        Log.e(TAG, join(messages))
    }

    @JvmStatic
    fun logError(vararg messages: Any?) {
        Log.e(TAG, join(messages))
    }
}
