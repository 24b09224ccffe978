package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep

/**
 * Sent as a Serializable intent extra and read back by cast.
 */
@Keep
internal enum class BatchSendChoiceType {
    Token,
    NFT,
    ;
}
