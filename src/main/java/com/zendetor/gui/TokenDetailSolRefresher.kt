/*
 * Turns an ActionListener callback into a run of TokenDetailSolRefreshCoroutine in the fragment's
 * lifecycleScope. That scope cancels the work when the fragment's lifecycle is destroyed.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment
import kotlinx.coroutines.launch

class TokenDetailSolRefresher(val fragment: WalletTokenDetailSolFragment) : ActionListener {
    override fun onAction() {
        fragment.lifecycleScope.launch {
            TokenDetailSolRefreshCoroutine(fragment)
        }
    }

}
