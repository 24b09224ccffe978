package com.zendetor.api.infrastructure.db.result

import androidx.room.Embedded
import com.zendetor.api.infrastructure.db.table.TokenInfo

/**
 * A wallet token row joined with its token-list entry and its price: [symbol] and [logoURI] come
 * from `spl_token`, [rate] and [change24] from `rates` (null or 0 when the token has none).
 */
data class TokenInfoJoinSplTokenRates(
    @Embedded val tokenInfo: TokenInfo,
    val symbol: String?,
    val logoURI: String?,
    val rate: Double?,
    val change24: Double,
)
