/*
 * Emits one LoadStateUpdate holding a snapshot of the source load states, with null mediator
 * states. The snapshot is taken under the state holder's lock, and the lock is released before
 * emitting.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PageEvent

class RefreshSnapshotEmitter(val rep: PageFetcherSnapshot) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>){
        val states = rep.stateHolder.let { guard ->
            guard.lock.withLock {
                guard.state.sourceLoadStates.snapshot()
            }
        }
        collector.emit(PageEvent.LoadStateUpdate(states, null))

    }
}
