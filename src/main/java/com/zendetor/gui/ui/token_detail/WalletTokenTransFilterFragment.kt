/*
 * Shows one token's transactions for a single status as a paged list with pull-to-refresh.
 * initView reads the status and token from the fragment arguments and builds the adapter.
 * setObserver then wires the three shared states, a load-state listener for the spinner and error
 * toasts, and a Pager. The Pager's mediator, TransOptRepository, receives secondState and
 * thirdState, so it can ask the fragment to scroll or reload. Because token and status must
 * already be set, initView has to run first.
 */
package com.zendetor.gui.ui.token_detail

import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerRefreshBinding
import com.zendetor.gui.ThreeStateViewModel
import com.zendetor.gui.TransInfoAdapter
import com.zendetor.gui.TransOptRepository
import com.zendetor.gui.OpenTransDetailAction
import com.zendetor.gui.TransactionsQuery
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WalletTokenTransFilterFragment :
    BaseBindingFragment2<RecyclerRefreshBinding>(R.layout.pn_fragment_wallet_token_trans_filter) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    private val viewModel: ThreeStateViewModel by activityViewModels()
    /**
     * True until the first refresh finishes, so the full-screen loader is shown only for the first
     * load.
     */
    @JvmField var initialLoad  = true
    lateinit var token: String
    lateinit var status: TransStatus

    private lateinit var adapter: TransInfoAdapter

    override fun onFirstLoad() {
        // Loading is driven by the pager observed in setObserver
    }

    fun getAdapter(): TransInfoAdapter {
        return adapter
    }

    override fun initView() {
        status = arguments?.getSerializable("key_trans") as TransStatus
        // A missing token argument becomes the text "null", because toString() is called on a
        // nullable String.
        token = arguments?.getString("key_token").toString()

        adapter = TransInfoAdapter(viewModel)
        binding.recyclerView.adapter = getAdapter()
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(it)
        }
    }

    private fun onRefreshRequested(it: RefreshLayout) {
        getAdapter().refresh()
    }

    override fun setObserver() {
        // A tapped row (firstState) opens its detail; thirdState reloads the list, while
        // secondState only scrolls.
        viewModel.firstState.observe(this.viewLifecycleOwner) {
            OpenTransDetailAction(this).invoke(it)
        }

        getAdapter().addLoadStateListener { loadState: androidx.paging.CombinedLoadStates ->
            if (loadState.refresh is LoadState.Loading) {
                if (initialLoad) {
                    showLoading()
                    // Animates the refresh header only, without calling the refresh listener
                    // again.
                    binding.refreshLayout.autoRefreshAnimationOnly()
                }
            } else { // Else refresh stopped.
                if (initialLoad) {
                    initialLoad = false
                    hideLoading()
                }

                // Any refresh state other than loading stops the pull-to-refresh animation.
                binding.refreshLayout.finishRefresh()
                // Toasts the first error found among source append, source prepend, combined
                // append and combined prepend; refresh errors are not checked here.
                val errorState = loadState.source.append as? LoadState.Error
                    ?: loadState.source.prepend as? LoadState.Error
                    ?: loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                if (errorState != null) {
                    showToast(errorState.toString())
                }

            }
        }
        viewModel.secondState.observe(this.viewLifecycleOwner) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        viewModel.thirdState.observe(this.viewLifecycleOwner) {
            getAdapter().refresh()
        }

        viewModel.run {
            Pager(
                PagingConfig(10),
                null,
                TransOptRepository(
                    status,
                    token,
                    viewModel.secondState,
                    viewModel.thirdState,
                ),
                TransactionsQuery(token, status) as () -> androidx.paging.PagingSource<Int, com.zendetor.api.infrastructure.db.table.TransInfo>
            ).liveData.observe(this@WalletTokenTransFilterFragment.viewLifecycleOwner) {
                // Tying submission to the view lifecycle ends collection of the paged data when
                // the view is destroyed.
                getAdapter().submitData(this@WalletTokenTransFilterFragment.viewLifecycleOwner.lifecycle, it)
            }
        }
    }

}
