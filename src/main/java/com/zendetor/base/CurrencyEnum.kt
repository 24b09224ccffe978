package com.zendetor.base

import androidx.annotation.Keep

/**
 * Fiat currencies for prices and the Buy page. [value] is the lowercase ISO code that is stored
 * and sent (its uppercase form is the constant name); [symbol] prefixes displayed amounts.
 */
@Keep
enum class CurrencyEnum(val value: String, val symbol: String) {
    USD("usd", "$"),
    CNY("cny", "¥"),
    JPY("jpy", "¥"),
    HKD("hkd", "HK$"),
    INR("inr", "₹"),
    KRW("krw", "₩"),
    EUR("eur", "€"),
    GBP("gbp", "£"),
}
