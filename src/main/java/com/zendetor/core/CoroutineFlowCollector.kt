/*
 * Thin wrapper that delegates straight to collectChannel, so both behave identically.
 */
package com.zendetor.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.coroutineFlowCollector(block: suspend ProducerScope<T>.() -> Unit) {
    collectChannel(block)
}
