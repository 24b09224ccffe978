package com.zendetor.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * Suspends until the flow completes or throws. Every value passes through a ChannelSender built
 * with mode 0.
 */
internal suspend fun collectFlow(flow: Flow<Any?>, handler: FlowHandler) {
    flow.collect(SendingCollector(0, handler))
}
