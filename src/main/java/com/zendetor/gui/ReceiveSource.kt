package com.zendetor.gui

/** Where the receive sheet was opened from; TOKEN_DETAIL fixes the token row to the shown token. */
enum class ReceiveSource {
    NONE,
    TOKEN_DETAIL,
}
