/*
 * Starts collecting a paging snapshot's page events. It launches a forwarder and two coroutines
 * that share one rendezvous channel, and posts a task carrying the current paging state to the
 * remote mediator connection's queue when one exists. It then runs the initial load and starts
 * consuming hints only when that load's refresh state is not an error.
 */
package com.zendetor.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import androidx.paging.SimpleProducerScope
import androidx.paging.LoadState

class PageEventCollector(val owner: PageFetcherSnapshot) : suspend (SimpleProducerScope) -> Unit {
    override suspend fun invoke(scope: SimpleProducerScope) {
        // The atomic flag lets only the first collection through, and any later one throws.
        if (!this.owner.pageEventChCollected.compareAndSet(false, true)) {
            throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }

        scope.launch(block = PageEventForwarder(this.owner, scope))
        // Capacity 0 makes each send wait until the other coroutine receives.
        val recreate = Channel<Any?>(0)
        scope.launch(block = ChannelCollector(owner, recreate))
        scope.launch(block = ChannelConsumer(this.owner, recreate))

        // Hand the current snapshot to the pending receiver, building it under the lock when none is cached
        val pending = this.owner.remoteMediatorConnection
        if (pending != null) {
            val event = this.owner.previousPagingState ?: this.owner.stateHolder.let { guard ->
                guard.lock.withLock {
                    guard.state.currentPagingState(null)
                }
            }

            pending.queue.post(TaskRunnable(13, pending, event))
        }

        owner.doInitialLoad()

        val refreshState = owner.stateHolder.let { guard ->
            guard.lock.withLock { guard.state.sourceLoadStates.get(LoadType.REFRESH) }
        }
        // This is checked after doInitialLoad returns, so a failed first refresh leaves hints
        // unconsumed.
        if (refreshState !is LoadState.Error) {
            PageFetcherSnapshot.startConsumingHints(owner, scope)
        }
    }
}
