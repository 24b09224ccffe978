package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.dAppSwapUrl
import com.zendetor.base.isSupportedSwap
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

/**
 * The wallet home's swap button: the swap screen where the chain supports swaps, else the DApp
 * browser on the chain's swap page.
 */
internal class OpenSwapAction(private val fragment: WalletMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val chainInfo = ParticleNetwork.getChainInfo()
        if (chainInfo.isSupportedSwap) {
            val context = fragment.requireContext()
            context.startActivity(Intent().setClassName(context, "com.zendetor.gui.ui.swap.SwapActivity"))
        } else {
            ParticleWallet.navigatorDAppBrowser(chainInfo.dAppSwapUrl ?: "")
        }
    }
}
