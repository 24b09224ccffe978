/*
 * Reacts to paging load-state changes on the NFT list. It stops the pull-to-refresh spinner once a
 * refresh settles, and it shows an empty-state row only when the list is known to be empty.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;

public final class NftRecordsObserver extends Lambda implements Function1 {
    public NftRecordsObserver(WalletNFTSFragment walletNFTSFragment) {
        super(1);
        this.fragment = walletNFTSFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStates, "it");
        LoadState refreshState = loadStates.getRefresh();
        // A finished refresh and a failed refresh both stop the spinner. A refresh that is still
        // loading leaves it running.
        boolean notLoading = refreshState instanceof LoadState.NotLoading;
        if (notLoading) {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (refreshState instanceof LoadState.Error) {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        }
        // The empty row appears only when three things hold together: refresh is idle, appending
        // has reached the end and the adapter holds no item. For example, idle with the end
        // reached and 0 items shows the no-NFT text, while 1 item or a refresh still loading hides
        // the row.
        if (!notLoading || !loadStates.getAppend().getEndOfPaginationReached() || this.fragment.getAdapter().getItemCount() >= 1) {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).header.rowContainer.setVisibility(View.INVISIBLE);
        } else {
            ((RefreshRecyclerBinding) this.fragment.getBinding()).header.rowContainer.setVisibility(View.VISIBLE);
            ((RefreshRecyclerBinding) this.fragment.getBinding()).header.setText(this.fragment.requireActivity().getString(R.string.pn_no_nft_record));
        }
        return Unit.INSTANCE;
    }

    public final WalletNFTSFragment fragment;
}
