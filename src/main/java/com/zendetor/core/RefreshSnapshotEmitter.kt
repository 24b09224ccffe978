package com.zendetor.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class RefreshSnapshotEmitter(val rep: SignalSource) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>){
        // The load states are snapshotted under the mutex, so they are read as one consistent set.
        val states = rep.guard.let { guard ->
            guard.mutex.withLock {
                guard.repository.loadStates.snapshot()
            }
        }
        collector.emit(LoadStatesEvent(states, null))

    }
}
