package com.zendetor.gui

/** Whether a dapp's account-request sheet is on screen; only one is shown at a time. */
object ApproveDialogState {
    @JvmField
    var isShowing = false
}
