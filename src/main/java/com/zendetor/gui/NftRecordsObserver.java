package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.LoadErrorState;
import com.zendetor.core.NotLoadingState;
import com.zendetor.core.PagingLoadState;
import com.zendetor.core.PagingLoadStates;
import com.zendetor.core.Unit;

public final class NftRecordsObserver extends LambdaBase implements Function1 {
    public NftRecordsObserver(WalletNFTSFragment walletNFTSFragment) {
        this.fragment = walletNFTSFragment;
        super(1);
    }

    @Override // com.zendetor.core.Function1
    public final Object invoke(Object obj) {
        PagingLoadStates loadStates = (PagingLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStates, "it");
        // Only the refresh state stops the pull-to-refresh indicator, on both success and error.
        PagingLoadState refreshState = loadStates.refresh;
        boolean notLoading = refreshState instanceof NotLoadingState;
        if (notLoading) {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (refreshState instanceof LoadErrorState) {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        }
        // The empty view shows only when refresh has finished, append has reached the end and the
        // adapter holds no items. Example: NotLoading, end reached, 0 items shows it. Otherwise 4
        // (INVISIBLE) hides it but keeps its space.
        if (!notLoading || !loadStates.append.endOfPaginationReached || this.fragment.getAdapter().getItemCount() >= 1) {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).header.emptyView.setVisibility(4);
        } else {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).header.emptyView.setVisibility(0);
            ((RefreshRecyclerBinding) this.fragment.getBinding()).header.setMessage(this.fragment.requireActivity().getString(R.string.pn_no_nft_record));
        }
        return Unit.INSTANCE;
    }

    public final WalletNFTSFragment fragment;
}
