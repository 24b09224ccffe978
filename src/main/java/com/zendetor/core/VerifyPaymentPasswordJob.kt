/*
 * Verifies the payment password and launches the payment step with the returned token. Server
 * errors go to handleSignError, and any other exception goes to showError.
 */
package com.zendetor.core

import androidx.lifecycle.lifecycleScope
import com.zendetor.auth.AuthCore
import com.zendetor.mpc.data.ServerException
import kotlinx.coroutines.launch

suspend fun verifyPaymentPasswordJob(owner: SignFragment,paymentPwd: String){
    try{
        owner.showSignConfirm()
        val paymentToken = AuthCore.verifyPaymentPassword(paymentPwd, false)
        // The token itself is masked in the log.
        Logger.log("verifyPaymentPassword","paymentToken：***")
        owner.lifecycleScope.launch {
            PaymentCoroutine(owner, paymentToken)
        }
    }catch (serverE: ServerException) {
        serverE.printStackTrace()
        owner.handleSignError(serverE)
    }catch (e: Exception) {
        e.printStackTrace()
        owner.showError(e)
    }
}
