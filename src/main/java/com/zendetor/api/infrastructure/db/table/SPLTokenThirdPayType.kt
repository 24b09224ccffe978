package com.zendetor.api.infrastructure.db.table

/**
 * Third-party payment a token supports, stored in the `third_pay` column of `spl_token`.
 */
enum class SPLTokenThirdPayType(val type: Int) {
    none(-1),
    binancePay(1),
}
