package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class WalletMainClickHandler(private val walletMainFragment: WalletMainFragment) :
    (View) -> Unit {
    /**
     * Each tap launches checkTokenBalanceAndSend in the wallet main fragment's lifecycle scope, so
     * the work is cancelled when that lifecycle is destroyed.
     */
    override fun invoke(view: View) {
        walletMainFragment.lifecycleScope.launch {
            checkTokenBalanceAndSend()
        }
    }

}
