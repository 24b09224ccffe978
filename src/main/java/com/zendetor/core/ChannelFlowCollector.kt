/*
 * Bridges a producer block to a flow collector: values the block sends into a rendezvous channel
 * are emitted one by one, in order, until the channel closes.
 */
package com.zendetor.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun <T> FlowCollector<T>.collectChannel(block: suspend ProducerScope<T>.() -> Unit) = coroutineScope {
    val channel = Channel<T>()
    val job = launch { channelCloseJob(channel, block) }
    for (value in channel) {
        emit(value)
    }
    // Runs only after the channel is closed, and cancels the producer job so coroutineScope does
    // not keep waiting on it.
    job.cancel()
}
