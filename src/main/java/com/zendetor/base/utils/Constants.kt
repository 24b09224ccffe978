package com.zendetor.base.utils

import androidx.annotation.Keep

@Keep
object Constants {
    // PrefUtils key of the chosen fiat currency, stored as its CurrencyEnum value ("usd").
    const val KEY_CURRENCY = "KEY_CURRENCY"
}
