/*
 * Click handler that opens the buy flow for the current wallet address.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment

internal class BuyClickAction(private val fragment: WalletTokenDetailEvmFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        ParticleNetwork.openBuy(
            fragment.requireActivity(),
            ParticleWallet.getWalletAddress()
        )
    }
}
