/*
 * Opens the buy flow for the current wallet address; requireActivity throws if the fragment is
 * detached.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment

class BuyClickListener(private val fragment: WalletTokenDetailSolFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ParticleNetwork.openBuy(fragment.requireActivity(), ParticleWallet.getWalletAddress())
    }
}
