package com.zendetor.core

import kotlinx.coroutines.channels.Channel

internal suspend fun collectChannel(
    source: SignalSource,
    channel: Channel<Any?>
) {
    // Suspends until the events flow completes or this coroutine is cancelled.
    source.events.collect(ChannelSender(channel))
}
