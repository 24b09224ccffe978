/*
 * Shows a token's detail screen. It first stores the Parcelable params from the launching Intent
 * in its view model, then places either the EVM fragment or the Sol fragment in the container,
 * depending on whether the current ParticleNetwork chain is EVM. It remembers the chain it opened
 * on and closes itself on resume if the active chain has changed since.
 */
package com.zendetor.gui.ui.token_detail

import androidx.activity.viewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.ViewBindingBase2
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment
import network.particle.chains.ChainInfo

class WalletTokenDetailActivity :
    BaseActivity<ViewBindingBase2>(R.layout.pn_activity_wallet_token_detail) {
    private val viewModel: TokenRecordsViewModel by viewModels()
    lateinit var currChain: ChainInfo

    override fun initView() {
        currChain = ParticleNetwork.getChainInfo()
        viewModel.params =
            intent.getParcelableExtra(RouterPath.TokenTransactionRecords.toString())
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, WalletTokenDetailEvmFragment()
            )
                .commit()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, WalletTokenDetailSolFragment()
            )
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Compares ChainInfo by equality; a chain switch made while the screen was in the
        // background leaves the fragment shown out of date.
        if (currChain != ParticleNetwork.getChainInfo()) {
            finish()
        }
    }
}
