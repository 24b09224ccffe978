package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo

/** The wallet's address on the current chain (see [WalletAddressUtils.getWalletAddress]). */
fun WalletInfo.getWalletAddress(): String = WalletAddressUtils.getWalletAddress(this)

/** Whether this is a wallet of the app's own sign-in (see [WalletAddressUtils.isParticleWallet]). */
val WalletInfo?.isParticleWallet: Boolean
    get() = WalletAddressUtils.isParticleWallet(this)
