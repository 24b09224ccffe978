/*
 * Runs the sign confirmation flow for a SignFragment. It shows the confirmation, verifies the
 * payment password for the fragment's requestId, then starts biometric authentication that reports
 * to a PasswordVerifyCallback. Each exception has its stack trace printed, then a ServerException
 * goes to handleSignError and any other Exception goes to showError.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.mpc.data.ServerException
import kotlinx.coroutines.CoroutineScope

class PaymentPasswordVerifier(val signFragment: SignFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        try {
            this@PaymentPasswordVerifier.signFragment.showSignConfirm()
            // A null requestId throws here, and that exception reaches showError.
            AuthCore.verifyPaymentPassword(this@PaymentPasswordVerifier.signFragment.requestId!!, false)
            BiometricHelper.authenticate(
                this@PaymentPasswordVerifier.signFragment.requireActivity(), 
                this@PaymentPasswordVerifier.signFragment.mUserData.uuid,
                this@PaymentPasswordVerifier.signFragment.requestId!!, PasswordVerifyCallback(this@PaymentPasswordVerifier.signFragment))
        } catch (error: ServerException) {
            error.printStackTrace()
            this@PaymentPasswordVerifier.signFragment.handleSignError(error)
        } catch (error: Exception) {
            error.printStackTrace()
            this@PaymentPasswordVerifier.signFragment.showError(error)
        }
    }
}
