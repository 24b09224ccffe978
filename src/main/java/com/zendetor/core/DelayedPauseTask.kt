/*
 * After a 30-second delay, if pauseState is not paused, emits a code-1000 pause event and clears
 * pauseTask.
 */
package com.zendetor.core

import java.util.concurrent.TimeUnit

internal suspend fun delayedPauseTask(
    pauseState: PauseState,
    sessionHolder: SessionHolder
) {
    kotlinx.coroutines.delay(TimeUnit.SECONDS.toMillis(30))
    if (!pauseState.paused) {
        val emitter = sessionHolder.emitter
        val event = PauseEvent(
            PauseReason(1000, "App is paused")
        )
        emitter.subject.onNext(event)
        pauseState.pauseTask = null
    }
}
