package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.model.ResultCallback
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

/**
 * Outcome of the account wallet's switch to [chainInfo]: on success the wallet home moves to it,
 * on failure it says so and stays.
 */
internal class WalletMainSwitchChainCallback(
    private val fragment: WalletMainFragment,
    private val chainInfo: ChainInfo,
) : ResultCallback {
    override fun success() {
        fragment.lifecycleScope.launch(block = SwitchChainCoroutine(chainInfo, fragment, null))
    }

    override fun failure() {
        ToastyUtil.showError(R.string.pn_error_network_message)
    }
}
