/*
 * Reacts to changes on the wallet home screen, with the branch chosen by id: 0 reloads the stored
 * tokens of the current wallet, chain name and chain id and recomputes the total; any other id
 * shows or hides the scan badge. Both branches skip the update once the fragment has no view.
 */
package com.zendetor.core

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.WalletAddressUtils
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.ui.wallet.fragment.ivScanBadge
import kotlinx.coroutines.launch

/**
 * The wallet home's observers, by [id]: 0 the stored tokens of the wallet changed (recompute the
 * total), 1 whether a payment password is set (badge of an account wallet without one).
 */
class WalletMainObserver(private val fragment: WalletMainFragment, private val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            // The changed value only triggers this branch. The query runs in the fragment's
            // lifecycle scope, so it is cancelled along with that lifecycle.
            0 -> fragment.lifecycleScope.launch {
                try {
                    val tokens = DBService.tokenInfoDao.getAllTokenInfo(
                        ParticleWallet.walletAddress,
                        ParticleNetwork.getChainName(),
                        ParticleNetwork.getChainId()
                    )
                    // The view can be gone by the time the query returns.
                    if (fragment.view != null) {
                        WalletMainFragment.updateTotalBalance(fragment, tokens)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                if (fragment.view == null) return
                // Only a literal false shows the badge; null or true hides it.
                val badge = WalletAddressUtils.isParticleWallet(ParticleWallet.wallet) && value == false
                // INVISIBLE keeps the badge's layout space.
                fragment.binding.ivScanBadge.visibility = if (badge) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
