/*
 * Names which kind of asset a batch send chooses: Token or NFT.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep

@Keep
enum class BatchSendChoiceType {
    Token,
    NFT,
    ;
}
