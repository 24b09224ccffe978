package com.zendetor.core

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import coil.ImageLoader

/**
 * Storage of the account SDK, set up when AuthCore starts: its preferences (encrypted with a
 * key of the Android key store, or plain where that store is not available) and its image
 * loader.
 */
object AuthStorage {
    lateinit var sharedPreferences: SharedPreferences

    var imageLoader: ImageLoader? = null

    /** True once the preferences are set up. */
    val isReady: Boolean
        get() = this::sharedPreferences.isInitialized

    /** True when the preferences are the encrypted ones. */
    val isEncrypted: Boolean
        get() = isReady && sharedPreferences is EncryptedSharedPreferences
}
