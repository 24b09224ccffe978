package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits until the SDK is initialised, checking every 100 ms for at most about 5 s (kind 2: the
 * social-login page). The job completes either way; its completion handler goes on.
 */
class WaitForSdkJob(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var waited = 0
        while (!ParticleNetwork.isSdkInitialized && waited < 5000) {
            delay(100)
            waited += 100
        }
    }
}
