package com.zendetor.gui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity

/** Ends the pull-to-refresh of the token picker (select mode) once its list has loaded or failed. */
class SelectTokensLoadStateHandler(private val activity: WalletChoiceTokensActivity) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        if (states.refresh is LoadState.NotLoading || states.refresh is LoadState.Error) {
            activity.binding.refreshLayout.finishRefresh()
        }
    }
}
