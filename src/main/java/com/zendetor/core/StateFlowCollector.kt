package com.zendetor.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow

/**
 * The store's state flow must be a MutableStateFlow, otherwise the cast throws.
 */
internal suspend fun FlowProducerScope<*>.collectStateFlow(store: StoreHolder, settings: SignalSource, decorator: FlowState) =
    channelFlow(MergeFlowsJob(store.content.stateFlow as MutableStateFlow<*>, settings.updates, decorator)).collect(StateCollector(this, 0))
