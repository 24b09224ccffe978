/*
 * Holds a token and its rates together with the chosen amount and the maximum, both kept as
 * strings.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

@Keep
data class BatchSendTokenInfo(
    var uiAmount: String,
    var uiAmountMax: String,
    val tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates,
)
