package com.zendetor.core

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * Suspends until the flow completes or throws. Every value is sent to [handler].
 */
@OptIn(InternalCoroutinesApi::class)
internal suspend fun collectFlow(flow: Flow<Any?>, handler: SendChannel<Any?>) {
    flow.collect(SendingCollector(handler))
}
