package com.zendetor.gui

import android.view.View
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

/** The wallet home's bridge button: opens the bridge screen. */
internal class OpenBridgeAction(private val fragment: WalletMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PNRouter.navigatorBridge()
    }
}
