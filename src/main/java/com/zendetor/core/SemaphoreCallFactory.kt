package com.zendetor.core

import kotlinx.coroutines.sync.Semaphore

class SemaphoreCallFactory(
    concurrencyLevel: Int,
    val policy: CallPolicy
) : CallFactory {
    /**
     * One semaphore is shared by every call this factory creates, so at most concurrencyLevel
     * calls run at once.
     */
    val semaphore = Semaphore(permits = concurrencyLevel)

    override fun createCall(info: CallInfo, options: CallOptions): CallExecutor {
        return SemaphoreLimitedCall(
            info.request, options,
            semaphore, policy
        )
    }

    /**
     * All instances compare equal, whatever their concurrency level or policy.
     */
    override fun equals(other: Any?) = other is SemaphoreCallFactory

    override fun hashCode() = javaClass.hashCode()
}
