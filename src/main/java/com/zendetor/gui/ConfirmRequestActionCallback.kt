package com.zendetor.gui

/** A sheet listener told when the user confirms the request. */
interface ConfirmRequestActionCallback : ActionSheetItem {
    fun confirmRequest()
}
