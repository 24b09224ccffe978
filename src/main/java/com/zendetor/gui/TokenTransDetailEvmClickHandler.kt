/*
 * Click listener for the EVM token transaction detail screen. Each click starts
 * TokenDetailLoader2.load() in the activity's lifecycle scope.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.launch

class TokenTransDetailEvmClickHandler(val activity: WalletTokenTransDetailEvmActivity) :
    (android.view.View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            com.zendetor.gui.TokenDetailLoader2(activity).load()
        }
    }

}
