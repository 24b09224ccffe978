package com.zendetor.core

import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class GatedFlowCollector(val delegate: FlowCollector<Any?>,val gate: FlowGate) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The gate is read once. When it is unset, the value is forwarded at once.
        var isRunning = this.gate.enabled.value
        // While the gate is set, wait for its state to match before forwarding the value
        if (isRunning) {
            yield()
            // Suspends until a state passes StatePredicate(2). If the flow ends first, the value
            // is still forwarded.
            this.gate.enabled.firstOrNull(StatePredicate(2))
        }
        delegate.emit(value)
    }
}
