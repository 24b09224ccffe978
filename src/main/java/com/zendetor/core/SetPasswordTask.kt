/*
 * Checks in a coroutine that a user is connected and has no master password yet, then opens the
 * set-password page on the main thread.
 */
package com.zendetor.core

import com.zendetor.auth.data.MasterPwdServiceCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens the set-master-password page ([skipStep1]: without its introduction step). */
class SetPasswordTask(
    private val callback: MasterPwdServiceCallback,
    private val skipStep1: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no connected user this throws, so the page never opens without an account.
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        if (userData.securityAccount.hasSetMasterPassword) {
            throw IllegalStateException("master password already set")
        }
        // Opening the page touches the UI, so it switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            MasterPasswordPages.openSetPassword(callback, skipStep1)
        }
    }
}
