/*
 * Forwards every event from the source's events flow into the given channel, suspending until
 * collection ends.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.zendetor.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SendingCollector

internal suspend fun collectChannel(
    source: SignalSource,
    channel: Channel<Any?>
) {
    source.events.collect(SendingCollector(channel))
}
