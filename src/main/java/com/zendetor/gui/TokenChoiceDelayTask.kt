/*
 * Waits 300 ms, then loads network info for the given activity; cancelling the caller during the
 * wait skips the load.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import kotlinx.coroutines.delay

// loadNetworkInfo delayed by 300ms
class TokenChoiceDelayTask(private val activity: PNBridgeTokenChoiceActivity) {
    suspend fun execute() {
        delay(300)
        PNBridgeTokenChoiceActivity.loadNetworkInfo(activity)
    }
}
