/*
 * Paging adapter for SplTokenJoinTokenInfo rows. getItemViewType maps each row's displayState to a
 * type code, but onCreateViewHolder inflates HiddenTokenItemBinding for every type.
 * onBindViewHolder hands the shared viewModel and the row to the binding, then forces the bindings
 * to run at once. Rows are diffed with a single static SplTokenInfoDiffUtilCallback.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;

public final class TokenListAdapter extends PagingDataAdapter {

    public static final SplTokenInfoDiffUtilCallback diffCallback = new SplTokenInfoDiffUtilCallback();

    public final EmptyFragmentBinding viewModel;

    public TokenListAdapter(EmptyFragmentBinding viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * Mapping: separateTitleAdded gives 1, separateTitleNotAdded gives 3, -1 or 2 gives 2, and any
     * other value, including a null row or null state, gives 4. The constant checks come first, so
     * a constant equal to -1 or 2 takes precedence.
     */
    public final int getItemViewType(int i) {
        Integer displayState;
        SplTokenJoinTokenInfo splTokenJoinTokenInfo = (SplTokenJoinTokenInfo) getItem(i);
        int k;
        if (splTokenJoinTokenInfo != null) {
            displayState = splTokenJoinTokenInfo.getDisplayState();
        } else {
            displayState = null;
        }
        Constants constants = Constants.INSTANCE;
        if (displayState != null && displayState.intValue() == constants.getSeparateTitleAdded()) {
            k = 1;
        } else if (displayState != null && displayState.intValue() == constants.getSeparateTitleNotAdded()) {
            k = 3;
        } else if ((displayState == null || displayState.intValue() != -1) && (displayState == null || displayState.intValue() != 2)) {
            k = 4;
        } else {
            k = 2;
        }
        return k;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates WalletRecordViewHolder.
        WalletRecordViewHolder walletRecordViewHolder = (WalletRecordViewHolder) holder;
        Intrinsics.checkNotNullParameter(walletRecordViewHolder, "holder");
        // getItem can return null for a placeholder, and that null goes straight to bindTokenInfo.
        SplTokenJoinTokenInfo splTokenJoinTokenInfo = (SplTokenJoinTokenInfo) getItem(i);
        EmptyFragmentBinding viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        walletRecordViewHolder.binding.bindViewModel(viewModel);
        walletRecordViewHolder.binding.bindTokenInfo(splTokenJoinTokenInfo);
        walletRecordViewHolder.binding.getClass();
        // Applies the bindings now, so a recycled row does not show its previous item until the
        // next frame.
        walletRecordViewHolder.binding.executePendingBindings();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The same item layout is used whatever the view type is.
        HiddenTokenItemBinding inflate = HiddenTokenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WalletRecordViewHolder(inflate);
    }
}
