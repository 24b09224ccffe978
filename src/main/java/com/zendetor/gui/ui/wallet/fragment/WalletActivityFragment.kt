/*
 * Lists wallet activity in a pull-to-refresh list. At view setup it picks one of two adapters by
 * whether the current chain is EVM, and it reloads through one of two loaders using the same test.
 * The loaders run in the fragment's lifecycleScope and receive the fragment itself. The loaded
 * flag links onFirstLoad and onResume, so the first load comes only from the auto refresh and each
 * later resume reloads without a pull.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.RefreshListBinding2
import com.zendetor.gui.R
import com.zendetor.gui.WalletActivitySolAdapter
import com.zendetor.gui.WalletActivityEvmAdapter
import com.zendetor.gui.WalletActivityFragmentHolder
import com.zendetor.gui.WalletActivityFragmentWrapper
import com.zendetor.gui.WalletActivityViewModel
import com.zendetor.gui.loadEvmData
import com.zendetor.gui.loadOtherChainData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch

internal class WalletActivityFragment(): BaseBindingFragment2<RefreshListBinding2>(R.layout.pn_fragment_wallet_activity) {

    private val viewModel: WalletActivityViewModel by viewModels()
    /**
     * Set only by onFirstLoad and cleared by the next onResume, so it marks a single resume to
     * skip.
     */
    private var loaded = false
    /**
     * After initView exactly one of these two is non-null, matching the chain type at that moment.
     */
    internal var evmAdapter: WalletActivityEvmAdapter? = null
    internal var otherChainAdapter: WalletActivitySolAdapter? = null

    override fun initView() {
        binding.titleBar.root.visibility = View.INVISIBLE
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            evmAdapter = WalletActivityEvmAdapter(requireContext())
            binding.recyclerView.adapter = evmAdapter
        }else {
            otherChainAdapter = WalletActivitySolAdapter(requireContext())
            binding.recyclerView.adapter = otherChainAdapter
        }
    }

    override fun onFirstLoad() {
        binding.refreshLayout.autoRefresh()
        loaded = true
    }

    override fun onResume() {
        super.onResume()
        // the first load is already triggered by the auto refresh in onFirstLoad
        if (!loaded) {
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                lifecycleScope.launch {
                    loadEvmData(false, this@WalletActivityFragment)
                }
            }else {
                lifecycleScope.launch {
                    loadOtherChainData(this@WalletActivityFragment)
                }
            }
        }
        // Clearing it here means only the resume right after the first load is skipped: that
        // resume sees true and resets it, and the next resume loads.
        if (loaded) loaded = false
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(this, it)
        }
        // The safe calls give the fragment only to the adapter that initView created, each through
        // its own wrapper type.
        evmAdapter?.fragment = WalletActivityFragmentHolder(this)
        otherChainAdapter?.fragment = WalletActivityFragmentWrapper(this)
    }

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * Checks the chain type again on every pull instead of reusing initView's choice, and
         * passes true to loadEvmData where onResume passes false.
         */
        private fun onRefresh(fragment: WalletActivityFragment, it: RefreshLayout) {
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                fragment.lifecycleScope.launch {
                    loadEvmData(true, fragment)
                }
            }else {
                fragment.lifecycleScope.launch {
                    loadOtherChainData(fragment)
                }
            }
        }

    }

}
