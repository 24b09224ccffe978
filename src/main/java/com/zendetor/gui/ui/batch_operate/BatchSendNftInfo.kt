/*
 * Pairs an NftInfo with the amount chosen in the UI and its upper limit.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.NftInfo

@Keep
data class BatchSendNftInfo(
    var uiAmount: Int,
    var uiAmountMax: Int,
    var nftInfo: NftInfo
)
