package com.zendetor.core

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreLimitedCall(
    val request: CallRequest,
    val options: CallOptions,
    val semaphore: Semaphore,
    val policy: CallPolicy
) : CallExecutor {
    override suspend fun execute(): CallResult {
        // Suspends until a permit is free. The finally returns it on success, exception or
        // cancellation.
        semaphore.acquire()
        try {
            // runInterruptible lets coroutine cancellation interrupt the blocking call's thread.
            return runInterruptible { performCall(request, options, policy) }
        } finally {
            semaphore.release()
        }
    }
}
