package com.zendetor.gui

/** Why the chain picker (ChainChangeActivity) was opened: CHANGE switches the wallet's chain. */
enum class ChainChangeType {
    CHANGE,
}
