package com.zendetor.core

/**
 * Drops stale work by comparing the id captured at creation with the current one.
 */
class ConditionalRunCoroutine(
    val owner: TaskDispatcher,
    val expectedId: Int,
    val action: PendingTask
) {
    suspend operator fun invoke() {
        val currentId = owner.activeId.get()
        // Only run the task if no newer request has replaced this one
        if (currentId == expectedId) {
            owner.runner.queue.execute(0, RunTaskBlock(owner.runner, action, null))
        }
    }
}
