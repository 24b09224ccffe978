package com.zendetor.core

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.UserData

/**
 * The logged-in account and its wallet keys on this device. Kept in the account SDK's encrypted
 * preferences, or in plain private preferences where the key store is not available
 * ([encryptionEnabled] false). One account at a time.
 */
object UserDataManager {
    const val keyPrefix = "particle_auth_"

    private const val USER_DATA = "UserData"
    private const val LOCAL_KEY = "LocalKey"
    private const val LOCAL_KMS_DATA_KEY = "LocalKMSDataKey"

    private val gson = Gson()

    @Volatile
    private var cached: UserData? = null

    /** The plain preferences used when encryption is not available. */
    val prefs: PrefsHelper
        get() = PrefsHelper.getInstance("particle_auth")

    val encryptionEnabled: Boolean
        get() {
            AuthCore.preInit()
            return AuthStorage.isEncrypted
        }

    private val store: SharedPreferences
        get() = if (encryptionEnabled) AuthStorage.sharedPreferences else prefs.sharedPreferences

    @Synchronized
    fun getUserData(): UserData? {
        cached?.let { return it }
        val json = store.getString(keyPrefix + USER_DATA, null) ?: return null
        return try {
            gson.fromJson(json, UserData::class.java).also { cached = it }
        } catch (e: Exception) {
            null
        }
    }

    fun currentUserData(): UserData? = getUserData()

    @Synchronized
    fun saveUserData(userData: UserData) {
        cached = userData
        store.edit().putString(keyPrefix + USER_DATA, gson.toJson(userData)).apply()
    }

    fun save(userData: UserData) = saveUserData(userData)

    /** The wallet keys held on this device (null when none: the wallet must be restored). */
    fun cachedPassword(): String? = store.getString(keyPrefix + LOCAL_KEY, null)

    /** Private keys on this device by wallet uuid, hex. */
    fun localKeys(): Map<String, String> {
        val json = cachedPassword() ?: return emptyMap()
        return try {
            gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun saveLocalKeys(keys: Map<String, String>) {
        store.edit().putString(keyPrefix + LOCAL_KEY, gson.toJson(keys)).apply()
    }

    /** The data keys that seal the wallets of an account without master password, by wallet uuid. */
    fun localKmsDataKeys(): Map<String, String> {
        val json = store.getString(keyPrefix + LOCAL_KMS_DATA_KEY, null) ?: return emptyMap()
        return try {
            gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun saveLocalKmsDataKeys(keys: Map<String, String>) {
        store.edit().putString(keyPrefix + LOCAL_KMS_DATA_KEY, gson.toJson(keys)).apply()
    }

    /** Forgets the account and its keys. */
    @Synchronized
    fun clear() {
        cached = null
        store.edit()
            .remove(keyPrefix + USER_DATA)
            .remove(keyPrefix + LOCAL_KEY)
            .remove(keyPrefix + LOCAL_KMS_DATA_KEY)
            .apply()
    }
}
