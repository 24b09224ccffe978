package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.LoadState;
import com.zendetor.core.LoadStateError;
import com.zendetor.core.LoadStateEvent;
import com.zendetor.core.LoadStateLoading;
import com.zendetor.core.LoadStateNotLoading;
import com.zendetor.core.Logger;
import com.zendetor.core.Unit;

/**
 * Reacts to paging load states: ends the pull-to-refresh, decides whether to show the empty view,
 * and scrolls to the top once after the first load.
 */
public final class TransFilterLoadStateListener extends LambdaBase implements Function1 {
    public final WalletTokenTransFilterFragment fragment;

    public TransFilterLoadStateListener(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadStateEvent loadStateEvent = (LoadStateEvent) obj;
        Intrinsics.checkNotNullParameter(loadStateEvent, "it");
        LoadState loadState = loadStateEvent.refresh;
        Logger.log("addLoadStateListener", loadState.toString());
        boolean z = loadState instanceof LoadStateNotLoading;
        // Both a finished load and an error end the refresh indicator. A load in progress only
        // hides the empty view.
        if (z) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (loadState instanceof LoadStateError) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (loadState instanceof LoadStateLoading) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.emptyView.setVisibility(4);
        }
        // "No record found" shows whenever refresh is not loading and the adapter has no items.
        // The first branch is the case where pagination has also ended.
        if (z && loadStateEvent.append.endOfPaginationReached && this.fragment.getAdapter().getItemCount() < 1) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.emptyView.setVisibility(0);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setEmptyText(this.fragment.getString(R.string.pn_no_record_found));
        } else if (!(loadState instanceof LoadStateLoading) && this.fragment.getAdapter().getItemCount() < 1) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.emptyView.setVisibility(0);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setEmptyText(this.fragment.getString(R.string.pn_no_record_found));
        } else {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.emptyView.setVisibility(4);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setEmptyText("");
            // initialLoad is cleared on the first pass that has items, so later loads never jump
            // back to the top.
            if (this.fragment.initialLoad) {
                this.fragment.initialLoad = false;
                ((RecyclerRefreshBinding) this.fragment.getBinding()).recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
