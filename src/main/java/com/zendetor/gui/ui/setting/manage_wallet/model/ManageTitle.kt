/*
 * Immutable holder for the single title string of a wallet-management entry.
 */
package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep

@Keep
data class ManageTitle(
    val title: String
)
