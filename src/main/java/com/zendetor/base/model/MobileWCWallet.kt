package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * A wallet app that connects through WalletConnect: the adapter [name] (a [MobileWCWalletName]) and
 * the app's Android package, used to open it or its store page (null: no app of its own).
 */
@Keep
data class MobileWCWallet(val name: String, val packageName: String?) {
    companion object {
        val MetaMask = MobileWCWallet(MobileWCWalletName.MetaMask.name, "io.metamask")
        val Rainbow = MobileWCWallet(MobileWCWalletName.Rainbow.name, "me.rainbow")
        val Trust = MobileWCWallet(MobileWCWalletName.Trust.name, "com.wallet.crypto.trustapp")
        val ImToken = MobileWCWallet(MobileWCWalletName.ImToken.name, "im.token.app")
        val Bitget = MobileWCWallet(MobileWCWalletName.Bitget.name, "com.bitkeep.wallet")
        val WalletConnect = MobileWCWallet(MobileWCWalletName.WalletConnect.name, null)
        val Phantom = MobileWCWallet(MobileWCWalletName.Phantom.name, "app.phantom")
    }
}
