package com.zendetor.gui

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity

/** Builds the wallet list of the management screen again from the stored wallets. */
suspend fun ManageWalletActivity.reloadWalletList() = loadWallets()

/** The add-wallet sheets offer every wallet kind only when the screen may edit (see canEdit). */
val ManageWalletActivity.Companion.isSwitchable: Boolean
    get() = ManageWalletActivity.canEdit

val ManageWalletActivity.Companion.showAllWallets: Boolean
    get() = ManageWalletActivity.canEdit

/** Only EVM wallets are supported. */
fun SupportChainType.isEvm(): Boolean = this == SupportChainType.EVM

/** Only Solana wallets are supported. */
fun SupportChainType.isSol(): Boolean = this == SupportChainType.SOL
