/*
 * Merges two flows into this producer's channel, collecting each in its own coroutine under a
 * shared parent Job and feeding indexed values through an UnbatchedFlowCombiner wrapped around a
 * channel collector. awaitClose suspends until the channel closes, then cancels both collectors.
 */
package com.zendetor.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.paging.SimpleProducerScope
import androidx.paging.UnbatchedFlowCombiner

suspend fun <T> SimpleProducerScope<T>.mergeFlows(
    firstFlow: Flow<T>,
    secondFlow: Flow<T>,
    serializer: BaseSerializer
) {
    // Starts at two and drops once per finished collector, cancelled or failed ones included since
    // the decrement sits in finally, so the channel closes only after both end.
    val completeCount = AtomicInteger(2)
    val decorated = UnbatchedFlowCombiner(ChannelFlowCollector(this, serializer))
    val mergeContext = Job()
    arrayOf(firstFlow, secondFlow).forEachIndexed { index, flow ->
        launch(mergeContext) {
            try {
                flow.collect(IndexedCollector(index, 0, decorated))
            } finally {
                // The channel closes once both flows have completed
                if (completeCount.decrementAndGet() == 0) {
                    this@mergeFlows.close()
                }
            }
        }
    }
    (this as ProducerScope<T>).awaitClose { mergeContext.cancel() }
}
