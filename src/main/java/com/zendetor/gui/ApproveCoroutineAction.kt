package com.zendetor.gui

import com.zendetor.gui.ui.bridge.PNBridgeActivity

/** The keyboard closed after the amount was typed: the bridge quote is fetched again for it. */
suspend fun PNBridgeActivity.ApproveCoroutineAction() {
    refreshSendState()
}
