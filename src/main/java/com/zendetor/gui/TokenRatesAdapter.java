/*
 * Paging adapter that lists TokenInfoJoinSplTokenRates rows using WalletChoiceTokenItemBinding.
 * Each bound row gets the shared PairedStateHolder and its token, then its bindings run at once.
 * Rows are diffed with a single static TokenRatesDiffCallback.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;

public final class TokenRatesAdapter extends PagingDataAdapter {

    public static final TokenRatesDiffCallback diffCallback = new TokenRatesDiffCallback();

    public final PairedStateHolder viewModel;

    public TokenRatesAdapter(PairedStateHolder viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates TokenItemViewHolder.
        TokenItemViewHolder tokenItemViewHolder = (TokenItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(tokenItemViewHolder, "holder");
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) getItem(i);
        // Null placeholder rows are skipped entirely, so a recycled holder keeps its earlier
        // content until the real item is bound.
        if (tokenInfoJoinSplTokenRates != null) {
            PairedStateHolder viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            tokenItemViewHolder.binding.bindItem(viewModel);
            tokenItemViewHolder.binding.bindTokenInfo(tokenInfoJoinSplTokenRates);
            tokenItemViewHolder.binding.getClass();
            // Applies the bindings now instead of on the next frame, avoiding stale data in
            // recycled rows.
            tokenItemViewHolder.binding.executePendingBindings();
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only one view type exists, so the type argument is ignored.
        WalletChoiceTokenItemBinding inflate = WalletChoiceTokenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TokenItemViewHolder(inflate);
    }
}
