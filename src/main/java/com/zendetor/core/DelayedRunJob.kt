package com.zendetor.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs [runnable] after a short delay (200 ms), in the scope it is launched in. */
class DelayedRunJob(private val runnable: Action) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        runnable.run()
    }
}
