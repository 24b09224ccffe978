/*
 * Runs the producer block on the given channel inside a child coroutine scope, then closes the
 * channel normally on success or with the thrown exception on failure.
 */
package com.zendetor.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ProducerCoroutine

suspend fun <T> channelCloseJob(channel: Channel<T>, block: suspend ProducerScope<T>.() -> Unit) {
    try {
        coroutineScope {
            ProducerCoroutine(this, channel).block()
        }
        channel.close()
    } catch (e: Throwable) {
        channel.close(e)
    }
}
