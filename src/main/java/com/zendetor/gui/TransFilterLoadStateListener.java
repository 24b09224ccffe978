/*
 * Reacts to paging load states of the token transaction filter list. It stops the pull-to-refresh
 * when a refresh ends and shows or hides a "no record" view from the refresh state and adapter
 * size. On the first load that has items, it scrolls to the top once.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;
import com.zendetor.core.Logger;
import kotlin.Unit;

public final class TransFilterLoadStateListener extends Lambda implements Function1 {
    public final WalletTokenTransFilterFragment fragment;

    public TransFilterLoadStateListener(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStateEvent = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStateEvent, "it");
        // Only the refresh state drives these steps; the append state is read just for its
        // end-of-pagination flag.
        LoadState loadState = loadStateEvent.getRefresh();
        Logger.log("addLoadStateListener", loadState.toString());
        // NotLoading and Error both finish the refresh, so a failed load also stops the spinner.
        // Loading hides the empty view instead.
        boolean z = loadState instanceof LoadState.NotLoading;
        if (z) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (loadState instanceof LoadState.Error) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (loadState instanceof LoadState.Loading) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.INVISIBLE);
        }
        // In effect, the empty view shows whenever refresh is not Loading and the adapter has no
        // items. For example, an Error with 0 items shows "no record", while NotLoading with 5
        // items hides it.
        if (z && loadStateEvent.getAppend().getEndOfPaginationReached() && this.fragment.getAdapter().getItemCount() < 1) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.VISIBLE);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setText(this.fragment.getString(R.string.pn_no_record_found));
        } else if (!(loadState instanceof LoadState.Loading) && this.fragment.getAdapter().getItemCount() < 1) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.VISIBLE);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setText(this.fragment.getString(R.string.pn_no_record_found));
        } else {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.INVISIBLE);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setText("");
            // initialLoad is cleared after the first scroll, so later refreshes keep the user's
            // position. It stays set while loads come back empty.
            if (this.fragment.initialLoad && this.fragment.getAdapter().getItemCount() > 0) {
                this.fragment.initialLoad = false;
                ((RecyclerRefreshBinding) this.fragment.getBinding()).recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
