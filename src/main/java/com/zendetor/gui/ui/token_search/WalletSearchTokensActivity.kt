/*
 * Runs the token search screen, listing results page by page in the adapter built in initView.
 * setListeners and setObserver both use that lateinit adapter or binding, so initView must run
 * first. Each resume relaunches the search-token and separate-address loads on
 * SeparateAddressHelper. Typing goes through TokenSearchTextWatcher, and setObserver also starts
 * observeSearchTokens. searchTokens swaps in a new paged LiveData for each keyword and hands its
 * pages to SearchTokensSubmitAction. A RESULT_OK from the add-token screen, returned through
 * resultLauncher, closes this screen.
 */
package com.zendetor.gui.ui.token_search

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddTokenClick
import com.zendetor.gui.HiddenTokenClick
import com.zendetor.gui.HideSuspiciousTokenClickListener
import com.zendetor.gui.SearchLoadStateListener
import com.zendetor.gui.SearchTokensPagingSourceFactory
import com.zendetor.gui.SearchTokensRemoteMediator
import com.zendetor.gui.SearchTokensSubmitAction
import com.zendetor.gui.SeparateAddressHelper
import com.zendetor.gui.TokenListAdapter2
import com.zendetor.gui.TokenSearchTextWatcher
import com.zendetor.gui.WalletSearchTokensBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch

internal class WalletSearchTokensActivity : BaseActivity<WalletSearchTokensBinding>(R.layout.pn_activity_wallet_search_tokens) {

    private var isFirstLoad = true
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchTokensAdapter: TokenListAdapter2
    private val searchTokensViewModel by viewModels<SeparateAddressHelper>()

    override fun initView() {
        searchTokensAdapter = TokenListAdapter2(searchTokensViewModel)
        binding.rvSearchTokens.adapter = searchTokensAdapter
        // The switch starts from the stored hide-suspicious setting, not from a default.
        binding.ivHiddenSuspiciousToken.setSwitchState(ParticleWalletSetting.isHideSuspiciousToken)

    }

    override fun onResume() {
        super.onResume()
        // The two loads run as separate coroutines, so one can finish or fail without waiting on
        // the other. viewModelScope keeps them running across configuration changes.
        searchTokensViewModel.viewModelScope.launch {
            searchTokensViewModel.loadSearchTokens()
        }
        searchTokensViewModel.viewModelScope.launch {
            searchTokensViewModel.loadSeparateAddresses()
        }
    }

    override fun setListeners() {


        binding.ivBack.setOnClickListener { onCloseClick(it) }

        // The listener is added once here, so the adapter must already exist from initView.
        searchTokensAdapter.addLoadStateListener(SearchLoadStateListener(this))

        binding.ivClear.setOnClickListener { clearSearchText(it) }

        binding.rlAddCustom.setSafeOnClickListener(AddTokenClick(this))
        binding.rlHiddenToken.setSafeOnClickListener(HiddenTokenClick(this))
        binding.ivHiddenSuspiciousToken.setSafeOnClickListener(HideSuspiciousTokenClickListener(this))

        // Focus only changes the search card's stroke colour; see onSearchFocusChange.
        binding.etSearch.setOnFocusChangeListener { view, hasFocus -> onSearchFocusChange(view, hasFocus) }
    }

    override fun setObserver() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            observeSearchTokens(this@WalletSearchTokensActivity)
        }
        binding.etSearch.addTextChangedListener(TokenSearchTextWatcher(this@WalletSearchTokensActivity))
        // registerForActivityResult must run before the activity reaches STARTED, so setObserver
        // has to be called during creation.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddTokenResult(it)
        }
    }

    private fun clearSearchText(it: View) {
        // setText also notifies the TextWatcher added in setObserver, just as typing does.
        binding.etSearch.setText("")
        KeyboardUtils.hideSoftInput(it.rootView)
    }

    private fun onCloseClick(it: View) {
        finish()
    }


    private fun onSearchFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The theme's accent colour is resolved at runtime, with transparent as the fallback.
            // The TypedArray is pooled, so recycle must follow the read.
            val typedArray = obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
            binding.cardSearch.strokeColor = typedArray.getColor(0, Color.TRANSPARENT)
            typedArray.recycle()
        } else {
            binding.cardSearch.setStrokeColor(Color.TRANSPARENT)
        }
    }


    private fun onAddTokenResult(activityResult: ActivityResult) {
        // Any other result, such as a cancel, leaves the search screen open.
        if (activityResult.resultCode == RESULT_OK) {
            finish()
        }
    }


    @OptIn(ExperimentalPagingApi::class)
    fun searchTokens(keyword: String) {
        // only the latest query's list may reach the adapter: an older one re-emits on each DB change
        searchResults?.removeObservers(this)
        // Each call builds a new Pager with a page size of 1000 and a null initial key, and observes
        // it with this activity's lifecycle in place of the previous query's.
        Pager(
            PagingConfig(1000),
            null,
            SearchTokensRemoteMediator(keyword),
            SearchTokensPagingSourceFactory(keyword)
        ).liveData.also { searchResults = it }.observe(this, SearchTokensSubmitAction(this)::invoke)
    }

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the latest query's LiveData so the next searchTokens call can detach it.
     */
    private var searchResults: androidx.lifecycle.LiveData<*>? = null

    companion object {
        const val NO_VALUE = 0
    }
}
