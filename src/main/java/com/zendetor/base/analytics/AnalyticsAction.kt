package com.zendetor.base.analytics

import androidx.annotation.Keep

@Keep
enum class AnalyticsAction {
    OPEN,
    LOGIN,
    SIGN,
    OPEN_WALLET,
}

/** The action's name as sent, e.g. "open_wallet". */
fun AnalyticsAction.value(): String = name.lowercase()
