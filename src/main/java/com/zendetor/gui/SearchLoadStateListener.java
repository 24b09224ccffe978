/*
 * Runs as a Function1 on each CombinedLoadStates. Every call reads the binding and the adapter
 * from the activity afresh and sets only the hint container's visibility and text.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

/**
 * Reacts to each load-state update of the token search list: once a search has finished without
 * any row, the "nothing found" hint shows; otherwise it is hidden.
 */
public final class SearchLoadStateListener extends Lambda implements Function1 {
    public final WalletSearchTokensActivity activity;

    public SearchLoadStateListener(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates states = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(states, "it");
        WalletSearchTokensBinding binding = (WalletSearchTokensBinding) this.activity.getBinding();
        PagingDataAdapter adapter = this.activity.searchTokensAdapter;
        // All three conditions must hold: the refresh has finished (an Error is not NotLoading),
        // append is at its end, and there are no rows. For example, a refresh still Loading with
        // zero rows keeps the hint hidden.
        if (states.getRefresh() instanceof LoadState.NotLoading && states.getAppend().getEndOfPaginationReached() && adapter.getItemCount() < 1) {
            // The text is set again on each show.
            binding.includedBinding.setText(this.activity.getString(R.string.pn_search_no_record));
            binding.container.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the container's space in the layout.
            binding.container.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
