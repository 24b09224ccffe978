package com.zendetor.gui

import android.view.View

/** The wallet home's browser button: opens the DApp browser on its home page. */
object OpenBrowserAction : (View) -> Unit {
    override fun invoke(view: View) {
        ParticleWallet.navigatorDAppBrowser()
    }
}
