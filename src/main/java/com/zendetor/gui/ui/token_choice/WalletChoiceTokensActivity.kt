/*
 * Lets the user search for and pick a token from a paged list. The list is either the plain wallet
 * token list or, in select mode, a list tied to one selected mint. initView reads the Intent
 * extras and builds exactly one of the two adapters, so setListeners and setObserver reach the
 * other adapter only through null-safe calls. Each filter text from viewModel.first rebuilds a
 * Pager through loadTokens. A tapped row arriving on viewModel.selectedToken either goes to
 * TokenSearchResultHandler or returns the token's address as the activity result.
 */
package com.zendetor.gui.ui.token_choice

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import androidx.paging.liveData
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ChoiceTokensBinding
import com.zendetor.gui.ChainInfoUtils
import com.zendetor.gui.ChainRefreshSource
import com.zendetor.gui.PairedStateHolder
import com.zendetor.gui.R
import com.zendetor.gui.SelectTokensAdapter
import com.zendetor.gui.SelectTokensLoadStateHandler
import com.zendetor.gui.TokenChoiceLoadStateHandler
import com.zendetor.gui.TokenChoiceTextWatcher
import com.zendetor.gui.TokenInfoPagingSourceFactory
import com.zendetor.gui.TokenRatesAdapter
import com.zendetor.gui.TokenSearchResultHandler
import com.zendetor.gui.TokenRefreshSource
import com.zendetor.gui.TokenPagingSubmitter
import com.zendetor.gui.TokenValuePagingSourceFactory
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.base.activity.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import network.particle.chains.ChainInfo

class WalletChoiceTokensActivity : BaseActivity<ChoiceTokensBinding>(R.layout.pn_activity_wallet_choice_tokens) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    var tokenAdapter: TokenRatesAdapter? = null
    @JvmField
    var selectedAdapter: SelectTokensAdapter? = null
    /**
     * Set from WalletChoiceTokensParamsKey. It picks both the adapter in initView and the pager in
     * loadTokens, so it must be read before either of them runs.
     */
    var selectMode = false
    /**
     * The SelectedMint extra. Select mode in loadTokens requires it to be present; the wallet list
     * passes an empty string when it is missing.
     */
    var selectedMint: String? = null
    private val viewModel: PairedStateHolder by viewModels()

    override fun initView() {
        intent.getBooleanExtra("WalletChoiceTokensParamsKey", false)

        selectMode =
            intent.getBooleanExtra("WalletChoiceTokensParamsKey", false)
        selectedMint =
            intent.getStringExtra("SelectedMint")

        // The keyChainId extra is stored in mDirtyFlags, and its default of -1 makes loadTokens
        // use ParticleNetwork's current chain.
        viewModel.mDirtyFlags = intent.getLongExtra("keyChainId", -1)
        // The keyThirdPayType extra is stored on the shared view model, falling back to
        // DEFAULT_MODE (0) when absent.
        viewModel.flags = intent.getIntExtra(
            "keyThirdPayType", DEFAULT_MODE
        )
        // Only one adapter is built here and the other stays null, which is why every later use of
        // either adapter is null-safe.
        if (selectMode) {
            selectedAdapter = SelectTokensAdapter(viewModel)
            binding.recyclerView.adapter = selectedAdapter
        } else {
            tokenAdapter = TokenRatesAdapter(viewModel)
            binding.recyclerView.adapter = tokenAdapter
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(it)
        }
        // Only one of these two calls registers a handler, because the other adapter is null.
        selectedAdapter?.addLoadStateListener(SelectTokensLoadStateHandler(this))
        tokenAdapter?.addLoadStateListener(TokenChoiceLoadStateHandler(this))
        binding.ivClear.setOnClickListener { onClearSearchClick(it) }
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }
    }

    private fun onClearSearchClick(view: View) {
        binding.etSearch.setText("")
        KeyboardUtils.hideSoftInput(view.rootView)
    }

    override fun setObserver() {
        // Starts with an empty filter, so the full list shows before any text arrives.
        loadTokens("")
        viewModel.first.observe(this) { newText ->
            loadTokens(newText as String)
        }
        viewModel.second.observe(this) { refreshEvent ->
            onRefreshRequested(refreshEvent as RefreshLayout)
        }
        // a tapped row: a wallet token goes back with 200, a select-mode (swap) token with 300
        viewModel.selectedToken.observe(this) { token ->
            if (token is TokenInfoJoinSplTokenRates) {
                TokenSearchResultHandler(this).invoke(token)
            } else {
                // Rows in select mode are cast to SplTokenJoinTokenInfoRate, and only their
                // address is sent back under Constants.SEARCH_ITEM_RESULT.
                setResult(Constants.SEARCH_ITEM_SWAP_RESULT_OK, Intent().putExtra(Constants.SEARCH_ITEM_RESULT, (token as SplTokenJoinTokenInfoRate).address))
                finish()
            }
        }

        binding.etSearch.addTextChangedListener(TokenChoiceTextWatcher(this))
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Reads the theme's pnAccent colour, with 0 as the fallback if the attribute is
            // missing, and recycles the TypedArray straight away.
            val typedArray = this.obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
            binding.cardSearch.setStrokeColor(typedArray.getColor(0, 0))
            typedArray.recycle()
        } else {
            binding.cardSearch.setStrokeColor(0)
        }
    }

    /**
     * Refreshes whichever adapter exists; the null one is skipped.
     */
    private fun onRefreshRequested(it: RefreshLayout) {
        tokenAdapter?.refresh()
        selectedAdapter?.refresh()
    }

    /**
     * LiveData of the most recent Pager, kept so that the next loadTokens call can detach its
     * observers.
     */
    private var tokenPages: androidx.lifecycle.LiveData<*>? = null

    fun loadTokens(likeName: String) {
        // only the latest filter's list may reach the adapter: an older one re-emits on each DB change
        tokenPages?.removeObservers(this)
        if (selectMode) {
            val mint = selectedMint!!
            // A chain id of -1 means the currently selected chain
            val chainInfo: ChainInfo =
                if (viewModel.mDirtyFlags.toInt() == -1) ParticleNetwork.getChainInfo() else ChainInfoUtils.getChainById(
                    viewModel.mDirtyFlags
                )
            // Select mode pages 150 items at a time. ChainRefreshSource sits in the RemoteMediator
            // slot, the factory gets the chain, filter and mint, and pages are handed on through
            // TokenPagingSubmitter.
            Pager(
                PagingConfig(150),
                null,
                ChainRefreshSource(chainInfo),
                TokenValuePagingSourceFactory(
                    viewModel,
                    chainInfo,
                    likeName,
                    mint
                )
            ).liveData.also { tokenPages = it }.observe(this, TokenPagingSubmitter(this)::invoke)

        } else {
            val chainInfo: ChainInfo =
                if (viewModel.mDirtyFlags.toInt() == -1) ParticleNetwork.getChainInfo() else ChainInfoUtils.getChainById(
                    viewModel.mDirtyFlags
                )
            // The wallet list uses a page size of 15000 with TokenRefreshSource as its mediator,
            // and submits pages straight to tokenAdapter on the activity lifecycle.
            Pager(
                PagingConfig(15000),
                null,
                TokenRefreshSource(),
                TokenInfoPagingSourceFactory(
                    chainInfo,
                    likeName,
                    selectedMint ?: ""
                ) as () -> PagingSource<Int, TokenInfoJoinSplTokenRates>
            ).liveData.also { tokenPages = it }.observe(this) { pagingData ->
                tokenAdapter?.submitData(lifecycle, pagingData)
            }

        }
    }
}
