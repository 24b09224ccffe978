package com.zendetor.core

import com.zendetor.auth.data.req.SocialLoginRedirectReq
import kotlinx.coroutines.CoroutineScope

/**
 * Completes a social login with what the provider's page handed back: logs in with it, makes the
 * wallets ready and hands the account to the login's callback. The callback is used once.
 */
class SocialLoginJob(private val req: SocialLoginRedirectReq) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callback = SocialLoginHelper.callback ?: return
        SocialLoginHelper.callback = null
        try {
            val userData = AuthCoreServices.api.thirdpartyLogin(req)
            UserDataManager.saveUserData(userData)
            val prepared = WalletKeyStore.prepare(userData)
            UserDataManager.saveUserData(prepared)
            callback.success(prepared)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.failure(e.toErrorInfo())
        }
    }
}
