/*
 * Builds a channelFlow from a MergeFlowsJob over the mediator's load-state flow, the snapshot's
 * page-event flow and the decorator, then collects it with a StateCollector bound to this producer
 * scope; _loadStates must be a MutableStateFlow or the cast throws.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import androidx.paging.SimpleProducerScope
import androidx.paging.RemoteMediatorAccessImpl
import androidx.paging.PageFetcherSnapshot
import androidx.paging.MutableLoadStateCollection

internal suspend fun SimpleProducerScope<*>.collectStateFlow(store: RemoteMediatorAccessImpl, settings: PageFetcherSnapshot, decorator: MutableLoadStateCollection) =
    channelFlow(MergeFlowsJob(store.accessorState._loadStates as MutableStateFlow<*>, settings.pageEventFlow, decorator)).collect(StateCollector(this, 0))
