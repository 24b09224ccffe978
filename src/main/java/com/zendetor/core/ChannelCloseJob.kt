package com.zendetor.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Closes the channel normally after the block and its children finish. On failure it closes with
 * the thrown error, so receivers see it.
 */
suspend fun <T> channelCloseJob(channel: Channel<T>, block: suspend ProducerScope<T>.() -> Unit) {
    try {
        coroutineScope {
            ChannelScope(this, channel).block()
        }
        channel.close()
    } catch (e: Throwable) {
        channel.close(e)
    }
}
