/*
 * Shows the wallet's tokens through Paging with a RemoteMediator. setObserver builds a Pager whose
 * pages come from SelectedTokenListProvider and whose mediator reports start and finish through
 * loadStart and loadFinish, which the fragment also observes. Paged data, load starts, load
 * finishes and tokenState each go to their own handler wrapped in FunctionObserver10. Every reload
 * goes through adapter.refresh: on a pull, on a TokenRefreshEvent, or on a resume after the fiat
 * currency changed.
 */
package com.zendetor.gui.ui.wallet.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.FunctionObserver10
import com.zendetor.gui.RefreshListDataBinding
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerListConfig
import com.zendetor.gui.WalletTokensAdapter
import com.zendetor.gui.SelectedTokenListProvider
import com.zendetor.gui.TokenRateInfo
import com.zendetor.gui.TokenRemoteMediator
import com.zendetor.gui.TokenStateCallback
import com.zendetor.gui.WalletTokensLoadHandler
import com.zendetor.gui.WalletTokensLoadStateHandler
import com.zendetor.gui.WalletTokensLoadedCallback
import com.zendetor.gui.WalletTokensPagingObserver
import com.zendetor.gui.data.event.TokenRefreshEvent
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class WalletTokensFragment: BaseBindingFragment2<RefreshListDataBinding>(R.layout.pn_fragment_wallet_tokens) {

    private val tokensViewModel by viewModels<TokenRateInfo>()
    /**
     * Holds the Lazy returned by activityViewModels, not the view model, so Java callers reach the
     * shared activity instance through it.
     */
    @JvmField val walletMainViewModel = activityViewModels<WalletMainViewModel>()
    lateinit var adapter: WalletTokensAdapter
    @JvmField var refreshHelper: RecyclerListConfig? = null
    /**
     * Snapshot taken when the fragment is constructed and compared on each resume.
     */
    private var fiatCoin = ParticleNetwork.getFiatCoin()

    override fun initView() {
        this.adapter = WalletTokensAdapter(tokensViewModel)
    }

    override fun onFirstLoad() {
        // The list receives its adapter only here, although initView already built it.
        binding.listView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // reload when the fiat currency was changed elsewhere
        if (fiatCoin != ParticleNetwork.getFiatCoin()) {
            fiatCoin = ParticleNetwork.getFiatCoin()
            // For example, if the snapshot holds one currency and another is chosen elsewhere,
            // this resume stores the new one and refreshes once; later resumes see equal values
            // and do nothing.
            adapter.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TokenRefreshEvent) {
        adapter.refresh()
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(this, it)
        }
        adapter.addLoadStateListener { WalletTokensLoadStateHandler(this).invoke(it) }
    }

    /**
     * The opt-in is needed because the Pager takes a RemoteMediator, which Paging marks
     * experimental.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun setObserver() {
        tokensViewModel.loadStart.observe(this.viewLifecycleOwner, FunctionObserver10(WalletTokensLoadHandler(this)))
        tokensViewModel.loadFinish.observe(this.viewLifecycleOwner, FunctionObserver10(WalletTokensLoadedCallback(this)))

        // Page size 50 and no initial key; the mediator is handed the same loadStart and
        // loadFinish LiveData that are observed just above.
        Pager(
            PagingConfig(50),
            null,
            TokenRemoteMediator(
                tokensViewModel.loadStart,
                tokensViewModel.loadFinish
            ),
            SelectedTokenListProvider(tokensViewModel)
        ).liveData.observe(this.viewLifecycleOwner, FunctionObserver10(WalletTokensPagingObserver(this)))
        tokensViewModel.tokenState.observe(this.viewLifecycleOwner, FunctionObserver10(TokenStateCallback))
    }

    companion object {

        const val DEFAULT_CODE = 0

        private fun onRefresh(fragment: WalletTokensFragment, it: RefreshLayout) {
            fragment.adapter.refresh()
        }

    }

}
