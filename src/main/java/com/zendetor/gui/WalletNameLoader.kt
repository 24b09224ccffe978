/*
 * Shows the wallet name on the private-key login screen, picking the EVM or Solana connector name
 * by the screen's mode.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.utils.WalletUtils

internal suspend fun loadWalletName(activity: PrivateKeyLoginActivity) {
    val connectorName = if (activity.isEvm()) "EVMConnect" else "SolanaConnect"
    val walletName = WalletUtils.getWalletName(connectorName)
    activity.binding.tvWalletName.text = walletName
}
