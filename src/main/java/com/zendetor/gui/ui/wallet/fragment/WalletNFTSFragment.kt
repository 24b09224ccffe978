/*
 * Shows the wallet's NFTs in a two-column grid fed by Paging. The view model's paging LiveData is
 * observed through dataObserver, which submits each PagingData to the adapter. A pull and an
 * NFTRefreshEvent both end in adapter.refresh, but the event first rebuilds the adapter so it
 * reads the hide-suspicious-NFT setting again. Load-state changes go to NftRecordsObserver, and
 * pagingStore drives NftDetailNavigator.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.FunctionObserverWrapper
import com.zendetor.gui.NftDetailNavigator
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.NftListAdapter
import com.zendetor.gui.NftRecordsObserver
import com.zendetor.gui.RefreshRecyclerBinding
import com.zendetor.gui.R
import com.zendetor.gui.TransactionPagerHolder
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.NFTRefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class WalletNFTSFragment: BaseBindingFragment2<RefreshRecyclerBinding>(R.layout.pn_fragment_wallet_nfts) {

    private val viewModel by viewModels<TransactionPagerHolder>()
    /**
     * Reassigned on each NFTRefreshEvent; as a lateinit, reading it before initView throws.
     */
    lateinit var adapter: NftListAdapter

    override fun initView() {
        val manager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = manager
        adapter = NftListAdapter(viewModel)
        binding.header.root.visibility = View.INVISIBLE
        // The adapter's flag is read from the setting only here and in onMessageEvent.
        adapter.hideScamNft = ParticleWalletSetting.isHideSuspiciousNFT
        binding.recyclerView.adapter = adapter
        bindListeners()
    }

    override fun setObserver() {
        viewModel.pagingStore.observe(viewLifecycleOwner, FunctionObserverWrapper(NftDetailNavigator(this)))
        viewModel.createPagingFlow().observe(viewLifecycleOwner, dataObserver)
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(this, it)
        }
        adapter.addLoadStateListener {
            NftRecordsObserver(this).invoke(it)
        }
    }

    /**
     * Kept in a field so the same instance can be removed and re-added when the event handler
     * re-subscribes.
     */
    private val dataObserver= Observer<PagingData<NftInfo>> {
        submitPagingData(this, it)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NFTRefreshEvent) {
        viewModel.createPagingFlow().removeObserver(dataObserver)
        viewModel.createPagingFlow().observe(viewLifecycleOwner, dataObserver)
        // The new adapter starts empty and without listeners, so bindListeners runs again to
        // attach load-state handling before refresh reloads it.
        adapter = NftListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        bindListeners()
        adapter.hideScamNft = ParticleWalletSetting.isHideSuspiciousNFT
        adapter.refresh()
    }

    /**
     * Left empty because data arrives through the observers registered in setObserver.
     */
    override fun onFirstLoad() {}

    companion object {

        const val DEFAULT_CODE = 0

        private fun onRefresh(fragment: WalletNFTSFragment,it: RefreshLayout) {
            fragment.adapter.refresh()
        }

        /**
         * Passing the view lifecycle ties this submission to the view, so Paging stops collecting
         * it once the view is destroyed.
         */
        private fun submitPagingData(fragment: WalletNFTSFragment, pagingData: PagingData<NftInfo>) {
            fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
        }

    }

}
