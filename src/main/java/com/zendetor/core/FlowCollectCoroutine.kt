/*
 * Emits null to the collector first, then collects the source through a MappingFlowCollector given
 * a holder reset to null, the transform, the collector and 1.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowCollectCoroutine(
    val source: Flow<Any?>,
    val transform: FlowTransform
) {

    suspend fun collectTo(collector: FlowCollector<Any?>) {
        val eventHolder = Ref.ObjectRef<Any?>()

        eventHolder.element = null

        collector.emit(null)

        source.collect(MappingFlowCollector(eventHolder, transform, collector, 1))
    }
}
