/*
 * Lists hidden tokens in a paged list for the user. initView builds the adapter on the
 * EmptyFragmentBinding view model, and setListeners then uses it. setListeners also starts the
 * separate-address load and builds a Pager. That Pager's LiveData is observed for this activity's
 * lifecycle through HiddenTokenObserverCallback. The back button only closes the screen.
 */
package com.zendetor.gui.ui.token_search.hidden_token

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.gui.EmptyFragmentBinding
import com.zendetor.gui.HiddenTokenObserverCallback
import com.zendetor.gui.HiddenTokenPagingSourceFactory
import com.zendetor.gui.HiddenTokenVisibilityHandler
import com.zendetor.gui.SearchResultBinding
import com.zendetor.gui.SeparateAddressHelper
import com.zendetor.gui.TokenListAdapter
import com.zendetor.gui.invokeSource
import com.zendetor.gui.ui.token_search.loadSeparateAddresses
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import kotlinx.coroutines.launch

class HiddenTokenActivity : BaseActivity<SearchResultBinding>(R.layout.pn_activity_hidden_token) {
    lateinit var hiddenTokenAdapter: TokenListAdapter

    /**
     * Both view models are scoped to this activity and survive configuration changes.
     */
    private val hiddenTokenViewModel by viewModels<EmptyFragmentBinding>()

    private val searchTokensViewModel by viewModels<SeparateAddressHelper>()


    override fun initView() {
        super.initView()
        // setListeners reads this adapter, so it must be created here first.
        hiddenTokenAdapter = TokenListAdapter(hiddenTokenViewModel)
        binding.resultList.adapter = hiddenTokenAdapter
    }

    override fun setListeners() {
        super.setListeners()
        binding.clearButton.setOnClickListener { onBackClick(it) }
        hiddenTokenAdapter.addLoadStateListener(HiddenTokenVisibilityHandler(this))
        // This is the same separate-address load the search screen runs on each resume. Here it
        // runs once per setListeners call.
        searchTokensViewModel.viewModelScope.launch {
            searchTokensViewModel.loadSeparateAddresses()
        }

        // This Pager has a page size of 1000, a null initial key and no remote mediator, so pages
        // come only from the local source factory. Observing with this activity stops delivery
        // once it is destroyed.
        Pager(PagingConfig(1000), null, HiddenTokenPagingSourceFactory.INSTANCE::invokeSource).liveData
            .observe(this, HiddenTokenObserverCallback(this))
    }


    private fun onBackClick(it: View) {
        finish()
    }
}
