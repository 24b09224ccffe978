package com.zendetor.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChannelScope.collectLatestTask(
    flow: Flow<Any?>,
    block: suspend (ChannelSender<Any?>, Any?) -> Unit
) {
    // One sender is shared by every value collected from the flow.
    val sender: ChannelSender<Any?> = ChannelSender(this)
    // collectLatest cancels a block still running when a newer value arrives, so only the latest
    // value's block runs to the end.
    flow.collectLatest { value ->
        block(sender, value)
    }
}
