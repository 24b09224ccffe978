/*
 * Lists the two EVM query kinds, each paired with a lowercase string value.
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
enum class QueryEvmType(val value: String) {
    Address("address"),
    Tx("tx")
}
