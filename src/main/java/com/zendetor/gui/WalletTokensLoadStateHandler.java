/*
 * A load-state observer for the wallet tokens list. It stops the pull-to-refresh indicator once a
 * refresh finishes or fails, and forces a full redraw when the last page has loaded.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WalletTokensLoadStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ WalletTokensFragment fragment;

    public WalletTokensLoadStateHandler(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    public final Object invoke(Object obj) {
        CombinedLoadStates loadStateChange = (CombinedLoadStates)obj;
        Intrinsics.checkNotNullParameter(loadStateChange, "it");
        LoadState state = loadStateChange.getRefresh();
        // Success and error both call refreshLayout.finishRefresh(); other states leave the layout as it is.
        boolean z = state instanceof LoadState.NotLoading;
        if (z) {
            ((RefreshListDataBinding) fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (state instanceof LoadState.Error) {
            ((RefreshListDataBinding) fragment.getBinding()).refreshLayout.finishRefresh();
        }
        // Redraws only when the refresh has finished, appending has reached the end, and the
        // adapter holds at least one item; an empty list is skipped.
        if (z && loadStateChange.getAppend().getEndOfPaginationReached() && fragment.getAdapter().getItemCount() >= 1) {
            // notifyDataSetChanged rebinds every visible row, and this runs again on every
            // load-state emission that meets the condition.
            fragment.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
