/*
 * Lists the chains a bridge can use so the user can pick one, and returns the picked chain's id as
 * the activity result. initData reads the current and hidden chain ids from the intent, narrows
 * the list in AA mode, then builds and shows the items. A click sets RESULT_OK and finishes, while
 * the image view closes the screen without setting a result.
 */
package com.zendetor.gui.ui.bridge.network_choice

import android.app.Activity
import android.content.Intent
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.getSupportedBridgeChains
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ListItemBindingBase
import com.zendetor.gui.NetworkChoiceAdapter
import com.zendetor.gui.ui.bridge.data.NetWorkItemData
import network.particle.chains.ChainInfo

class PNBridgeNetworkChoiceActivity : BaseActivity<ListItemBindingBase>(R.layout.pn_activity_bridge_network_choice) {
    @JvmField
    var selectedChainId: Long? = null
    @JvmField
    var hiddenChainId: Long? = null

    companion object {
        const val DEFAULT_INDEX = 0
        const val selectionCode = 0
    }

    override fun initData() {
        super.initData()
        // A missing extra yields -1L, which then only matches a chain whose id is -1.
        selectedChainId = intent.getLongExtra("selectedChainId", -1L)
        hiddenChainId = intent.getLongExtra("hiddenChainId", -1L)

        val adapter = NetworkChoiceAdapter()

        // In AA mode, only chains supported by the AA provider are listed
        val chainInfoList: List<ChainInfo> = ChainInfo.getSupportedBridgeChains().run {
            if (ParticleNetwork.isAAModeEnable()) {
                val supportedChainList = ParticleNetwork.getAAService().getIAAProvider().supportedChainIds
                filter { info -> supportedChainList.contains(info.id) }
                    .toList()
            } else {
                this
            }
        }

        // Each item records whether it is the current choice and whether it is the hidden chain,
        // and the hidden one is then dropped. With hiddenChainId 5, the chain with id 5 never
        // appears.
        val items =
            chainInfoList.map { NetWorkItemData(it, it.id == selectedChainId, it.id == hiddenChainId) }
                .filter { !it.isHidden }
        adapter.setList(items)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { clickedAdapter, _, i ->
            val item = clickedAdapter.getItem(i) as NetWorkItemData
            // The caller reads the chosen chain id from the "SEARCH_ITEM_RESULT" extra.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("SEARCH_ITEM_RESULT", item.chainInfo.id)
            })
            finish()
        }
    }

    override fun setListeners() {
        super.setListeners()
        // Finishing without setResult leaves the default cancelled result, so the caller gets no
        // chain id.
        this.binding.imageView.setOnClickListener { this.finish() }
    }
}
