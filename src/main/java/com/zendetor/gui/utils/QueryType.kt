/*
 * Lists the Account and Tx query kinds, each paired with a lowercase string value.
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
enum class QueryType(val value: String) {
    Account("account"),
    Tx("tx")
}
