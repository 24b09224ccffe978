package com.zendetor.core

import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.SocialLoginType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts a social login: asks for the provider's page and opens it (see launchSocialLogin). */
class SocialLoginTask(
    private val loginType: SocialLoginType,
    private val prompt: LoginPrompt?,
    private val callback: SocialLoginCallback,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchSocialLogin(loginType, prompt, callback)
    }
}
