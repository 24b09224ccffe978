/*
 * Runs as a coroutine body. It reads the logged-in user off the caller's dispatcher, then switches
 * to the main thread to open the master-password pages with the caller's callback.
 */
package com.zendetor.core

import com.zendetor.auth.data.MasterPwdServiceCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the change-master-password pages: the current password first when one is set, else
 * straight to setting one.
 */
class ChangePasswordTask(private val callback: MasterPwdServiceCallback, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a logged-in user this throws before any page opens.
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        // Starting pages is UI work, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            if (userData.securityAccount.hasSetMasterPassword) {
                MasterPasswordPages.openRecover(callback, true)
            } else {
                MasterPasswordPages.openSetPassword(callback)
            }
        }
    }
}
