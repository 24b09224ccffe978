/*
 * Reacts to paging load-state updates for the EVM token transaction filter list. The refresh state
 * first stops the pull-to-refresh spinner when loading has ended or failed, and hides the
 * empty-state row while loading. A second pass then decides the empty-state row: it is shown with
 * a no-record message when refresh is not loading and the adapter is empty. Otherwise the row is
 * hidden and its text blanked.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;

public final class TransFilterLoadStateCollector extends Lambda implements Function1 {
    public final WalletTokenTransFilterEvmFragment fragment;

    public TransFilterLoadStateCollector(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        super(1);
        this.fragment = walletTokenTransFilterEvmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStateUpdate = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStateUpdate, "it");
        // Computed once and reused in the empty-state test below.
        boolean isNotLoading = loadStateUpdate.getRefresh() instanceof LoadState.NotLoading;
        if (isNotLoading) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (loadStateUpdate.getRefresh() instanceof LoadState.Error) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (loadStateUpdate.getRefresh() instanceof LoadState.Loading) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.INVISIBLE);
        }
        // For an empty list, this test or the next one applies whenever refresh is not loading.
        // For example, an Error refresh with 0 items skips this test and is caught by the next one
        // with the same message, while a Loading refresh with 0 items reaches the else branch and
        // stays hidden.
        if (isNotLoading && loadStateUpdate.getAppend().getEndOfPaginationReached() && this.fragment.getAdapter().getItemCount() < 1) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.VISIBLE);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setText(this.fragment.getString(R.string.pn_no_record_found));
        } else if (!(loadStateUpdate.getRefresh() instanceof LoadState.Loading) && this.fragment.getAdapter().getItemCount() < 1) {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.VISIBLE);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setText(this.fragment.getString(R.string.pn_no_record_found));
        } else {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.rowContainer.setVisibility(View.INVISIBLE);
            ((RecyclerRefreshBinding) this.fragment.getBinding()).emptyBinding.setText("");
            // The first update that reaches this branch with items scrolls to the top. Clearing
            // initialLoad makes this happen only once.
            WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment = this.fragment;
            if (walletTokenTransFilterEvmFragment.initialLoad && walletTokenTransFilterEvmFragment.getAdapter().getItemCount() > 0) {
                walletTokenTransFilterEvmFragment.initialLoad = false;
                ((RecyclerRefreshBinding) walletTokenTransFilterEvmFragment.getBinding()).recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
