package com.zendetor.gui

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity

/** Hands each page set of hidden tokens to the hidden-token list. */
class HiddenTokenObserverCallback(private val activity: HiddenTokenActivity) : Observer<PagingData<SplTokenJoinTokenInfo>> {
    override fun onChanged(value: PagingData<SplTokenJoinTokenInfo>) {
        activity.hiddenTokenAdapter.submitData(activity.lifecycle, value)
    }
}
