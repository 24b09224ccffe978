/*
 * Collects a flow in a producer, passing each value and a sender into this producer's channel to
 * the block.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.zendetor.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.SendingCollector

internal suspend fun ProducerScope<Any?>.collectLatestTask(
    flow: Flow<Any?>,
    block: suspend (SendingCollector<Any?>, Any?) -> Unit
) {
    // One sender is shared by every value collected from the flow.
    val sender: SendingCollector<Any?> = SendingCollector(this)
    // collectLatest cancels a still-running block when a newer value arrives.
    flow.collectLatest { value ->
        block(sender, value)
    }
}
