package com.zendetor.gui.ui.swap

/** Which side of a swap the token picker fills: the token bought, the token sold, or either (EVM). */
enum class SplTokenType {
    ALL,
    BUY_TOKEN,
    SELL_TOKEN,
}
