/*
 * Click handler object, usable wherever a (View) -> Unit is expected, that opens the buy flow.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

class OpenBuyAction(private val fragment: WalletMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is ignored; requireActivity throws if the fragment is not attached.
        ParticleNetwork.openBuy(
            fragment.requireActivity(),
            ParticleWallet.getWalletAddress()
        )
    }
}
