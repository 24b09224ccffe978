/*
 * Paged list adapter for transaction records. It diffs items with TransInfoDiffCallback, creates
 * one holder type that wraps a TokenTransItemBinding, and binds each loaded record together with
 * the shared view model.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;

public final class TransInfoAdapter extends PagingDataAdapter {
    /**
     * One static diff callback is shared by every adapter instance.
     */
    public static final TransInfoDiffCallback DIFF_CALLBACK = new TransInfoDiffCallback();
    public final ThreeStateViewModel viewModel;

    public TransInfoAdapter(ThreeStateViewModel threeStateViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(threeStateViewModel, "viewModel");
        this.viewModel = threeStateViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TokenGroupHolder tokenGroupHolder = (TokenGroupHolder) viewHolder;
        Intrinsics.checkNotNullParameter(tokenGroupHolder, "holder");
        TransInfo transInfo = (TransInfo) getItem(i);
        // getItem returns null for a position whose item is not loaded yet, such as a placeholder.
        // In that case the holder keeps whatever it showed before.
        if (transInfo != null) {
            ThreeStateViewModel threeStateViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(threeStateViewModel, "viewModel");
            tokenGroupHolder.binding.setViewModel(threeStateViewModel);
            tokenGroupHolder.binding.setTransInfo(transInfo);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous record.
            tokenGroupHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int noFlag = TokenGroupHolder.NO_FLAG;
        // Inflated without attaching to the parent, since RecyclerView attaches the holder's view
        // itself. The viewType argument is not consulted.
        TokenTransItemBinding binding = TokenTransItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TokenGroupHolder(binding);
    }
}
