/*
 * Shows one token's EVM transactions for a single status as a paged list with pull-to-refresh.
 * initView reads the status and token from the fragment arguments and builds the adapter.
 * setObserver then wires tap-to-open, a load-state listener that drives the spinner and error
 * toasts, and a Pager whose pages go to the adapter. Because the Pager is built from token and
 * status, initView must run before setObserver.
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
import com.zendetor.gui.TransactionListAdapter
import com.zendetor.gui.FetchRefreshCallback
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.TransactionPagingSource
import com.zendetor.gui.TransactionQueryProvider
import com.zendetor.gui.ViewModelHost
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WalletTokenTransFilterEvmFragment :
    BaseBindingFragment2<RecyclerRefreshBinding>(R.layout.pn_fragment_wallet_token_trans_filter) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    private val viewModel: ViewModelHost by activityViewModels()
    /**
     * Stays true until the first refresh ends, so the full-screen loader appears only for the
     * first load and not for later pulls.
     */
    @JvmField var initialLoad  = true
    lateinit var token: String
    lateinit var status: TransStatus

    private lateinit var adapter: TransactionListAdapter

    override fun onFirstLoad() {
        // Loading is driven by the pager observed in setObserver
    }

    override fun initView() {
        status = arguments?.getSerializable("key_trans") as TransStatus
        // Calling toString() on a missing argument gives the text "null" rather than failing.
        token = arguments?.getString("key_token").toString()

        adapter = TransactionListAdapter(viewModel)
        binding.recyclerView.adapter = getAdapter()
    }

    fun getAdapter(): TransactionListAdapter {
        return adapter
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
        // A tapped row opens its detail.
        viewModel.viewModel.observe(this.viewLifecycleOwner) {
            // The emitted item is cast to Parcelable and passed to the detail screen under the
            // extra "key".
            startActivity(android.content.Intent(requireContext(), WalletTokenTransDetailEvmActivity::class.java).putExtra("key", it as android.os.Parcelable))
        }

        getAdapter().addLoadStateListener { loadState: androidx.paging.CombinedLoadStates ->
            if (loadState.refresh is LoadState.Loading) {
                if (initialLoad) {
                    showLoading()
                    // Shows only the refresh header animation, without calling the refresh
                    // listener a second time.
                    binding.refreshLayout.autoRefreshAnimationOnly()
                }
            } else { // Else refresh stopped.
                if (initialLoad) {
                    initialLoad = false
                    hideLoading()
                }

                // Every non-loading refresh state ends the pull-to-refresh animation, whether or
                // not this was the first load.
                binding.refreshLayout.finishRefresh()
                // Checks source append, then source prepend, then the combined append and prepend,
                // and toasts the first error it finds; refresh errors are not looked at here.
                val errorState = loadState.source.append as? LoadState.Error
                    ?: loadState.source.prepend as? LoadState.Error
                    ?: loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                if (errorState != null) {
                    showToast(errorState.toString())
                }

            }
        }

        viewModel.run {
            // Pages of 20 come from TransactionQueryProvider. TransactionPagingSource sits in the
            // RemoteMediator slot with the token, the status and a refresh callback bound to this
            // fragment.
            Pager(
                PagingConfig(20),
                null,
                TransactionPagingSource(
                    token,
                    FetchRefreshCallback(this@WalletTokenTransFilterEvmFragment),
                    status
                ),
                TransactionQueryProvider(token, status) as () -> androidx.paging.PagingSource<Int, com.zendetor.api.infrastructure.db.table.EvmTrans>
            ).liveData.observe(this@WalletTokenTransFilterEvmFragment.viewLifecycleOwner) {
                // Submits with the view lifecycle, so paging work for this list ends along with
                // the fragment's view.
                getAdapter().submitData(this@WalletTokenTransFilterEvmFragment.viewLifecycleOwner.lifecycle, it)
            }
        }
    }

}
