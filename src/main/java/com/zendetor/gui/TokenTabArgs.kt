package com.zendetor.gui

import android.os.Bundle
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment

/** Builds the EVM record tab of one filter: the token address and status go into its arguments. */
object TokenTabArgs {
    @JvmStatic
    fun create(tokenAddress: String, status: TransStatus): WalletTokenTransFilterEvmFragment =
        WalletTokenTransFilterEvmFragment().apply {
            arguments = Bundle().apply {
                putString("key_token", tokenAddress)
                putSerializable("key_trans", status)
            }
        }
}
