package com.zendetor.gui

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.ui.wallet.fragment.tvFiatBalance

/**
 * Shows on the wallet home that the token list is loading (WalletMainViewModel.loadingStatus):
 * the balance is dimmed until the load ends.
 */
internal class LoadingStatusHandler(private val fragment: WalletMainFragment) : (Any?) -> Unit {
    override fun invoke(loading: Any?) {
        if (fragment.view == null) return
        fragment.binding.tvFiatBalance.alpha = if (loading == true) 0.4f else 1f
    }
}
