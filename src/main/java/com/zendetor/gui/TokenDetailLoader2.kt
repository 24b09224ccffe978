/*
 * Suspend wrapper that reloads the activity's data through loadData(false).
 */
package com.zendetor.gui

import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

class TokenDetailLoader2( private  val  activity: WalletTokenTransDetailEvmActivity) {
    suspend fun load() {
        activity.loadData(false)
    }
}
