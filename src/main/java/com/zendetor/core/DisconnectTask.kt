package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.base.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs out: tells the auth API (a failure there does not keep the account), forgets the account
 * and its keys here, then tells the callback and the listeners.
 */
class DisconnectTask(private val callback: ResultCallback, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (UserDataManager.getUserData() != null) {
            runCatching { AuthCoreServices.api.logout() }
        }
        UserDataManager.clear()
        withContext(Dispatchers.Main) {
            callback.success()
            AuthCore.listeners.toList().forEach {
                try {
                    it.connectionChanged(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
