package com.zendetor.gui

import androidx.annotation.Keep

/** How a smart-account operation's gas is paid, one per row of the fee choice. */
@Keep
enum class FeeQuoteType {
    /** From the smart account, in the chain's native coin. */
    Native,

    /** By the project's paymaster; nothing is charged. */
    Gasless,

    /** In an ERC-20 token, through the token paymaster. */
    Token
}
