package com.zendetor.gui

import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import kotlinx.coroutines.coroutineScope

/** The bridge transaction was sent (its hash): BridgeStatusChecker reports it and closes the screen. */
suspend fun handleTransaction(activity: PNBridgeActivity, transaction: String) = coroutineScope {
    BridgeStatusChecker(SignOutput(transaction), activity).invoke(this)
}
