package com.zendetor.api.infrastructure.db.table

/**
 * Where a [SplToken] row came from, stored in its `source` column. The companion gives the
 * source lists the token queries filter on.
 */
enum class SplTokenSource(val value: Int) {
    /** The chain's published token list. */
    TokenList(0),

    /** Added by the user as a custom token. */
    Custom(1),

    /** Found in the wallet but flagged as suspicious by the server. */
    Suspicious(2);

    companion object {
        /** Every source. */
        @JvmStatic
        fun all(): List<Int> = values().map { it.value }

        /** Every source except the suspicious one. */
        @JvmStatic
        fun hiddenSuspicious(): List<Int> = values().filter { it != Suspicious }.map { it.value }
    }
}
