/*
 * Describes one wallet-management entry: its item type, plus an optional name and optional stored
 * WalletInfo, both defaulting to null.
 */
package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.ManageWalletItemType

@Keep
data class ManageWalletItem(
    val itemType: ManageWalletItemType,
    val name: String? = null,
    val walletInfo: WalletInfo? = null,
)
