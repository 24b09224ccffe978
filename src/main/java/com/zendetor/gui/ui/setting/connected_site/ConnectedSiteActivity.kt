/*
 * Lists the sites connected to the current wallet, or shows an empty-state panel. Only a Particle
 * wallet loads sites. In that case fetchSmartAddress resolves an address and starts
 * SmartAddressLoader with this activity in the lifecycle scope. Any other wallet goes straight to
 * the empty state. updateEmptyState switches between the list and the empty panel based on a
 * count.
 */
package com.zendetor.gui.ui.setting.connected_site

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ConnectedSiteAdapter
import com.zendetor.gui.ConnectedSiteHolder
import com.zendetor.gui.ListItemDataBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SmartAddressLoader
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getWalletAddress
import com.zendetor.gui.isParticleWallet
import kotlinx.coroutines.launch

class ConnectedSiteActivity : BaseActivity<ListItemDataBinding>(R.layout.pn_activity_connected_site) {
    companion object {
        const val initialCount = 0
    }

    val siteAdapter = ConnectedSiteAdapter()

    override fun initView() {
        super.initView()
        binding.listView.adapter = siteAdapter

        // Only for this branch is the adapter's disconnect callback set.
        if (ParticleWallet.wallet.isParticleWallet) {
            fetchSmartAddress()
            siteAdapter.onSiteDisconnect = ConnectedSiteHolder(this@ConnectedSiteActivity)
        } else {
            updateEmptyState(0)
        }
    }

    override fun setListeners() {
        binding.iconView.setOnClickListener { finish() }
    }

    /**
     * Requires a non-null wallet, because each branch uses !! and throws if ParticleWallet.wallet
     * is null.
     */
    fun fetchSmartAddress() {
        // In AA mode the smart-account address derived from the wallet address is used. Otherwise
        // the wallet address is upper-cased.
        val address = if (ParticleNetwork.isAAModeEnable()) {
            ParticleNetwork.getAAService().getSmartAddress(ParticleWallet.wallet!!.getWalletAddress())
        } else {
            ParticleWallet.wallet!!.getWalletAddress().uppercase()
        }

        lifecycleScope.launch(block = SmartAddressLoader(address, this@ConnectedSiteActivity))
    }

    fun updateEmptyState(total: Int) {
        // Zero and negative totals both count as empty. For example, 0 hides the list and shows
        // the empty text, while 3 hides the empty panel and shows the list.
        if (total <= 0) {
            binding.listView.visibility = View.GONE
            binding.headerView.emptyLayout.visibility = View.VISIBLE
            binding.headerView.emptyText.text = getString(R.string.pn_connect_sites_empyt)
            // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
            binding.headerView.emptyIcon.visibility = View.INVISIBLE
        } else {
            binding.headerView.emptyLayout.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

}
