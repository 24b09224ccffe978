/*
 * Receives a string that it only checks for null. It then marks the wallet view model as loading
 * and replaces the fragment's token list with a shimmering skeleton. ShimmerConfig collects the
 * skeleton settings together with the fragment's real adapter, RecyclerListConfig builds the
 * placeholder from them, and the result is stored as the fragment's refreshHelper.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WalletTokensLoadHandler extends Lambda implements Function1 {

    public final WalletTokensFragment fragment;

    public WalletTokensLoadHandler(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        ((WalletMainViewModel) this.fragment.walletMainViewModel.getValue()).getLoadingStatus().setValue(true);
        RecyclerView listView = this.fragment.getBinding().listView;
        ShimmerConfig config = new ShimmerConfig(listView);
        config.adapter = this.fragment.getAdapter();
        config.enabled = true;
        // The shimmer is drawn at 20 degrees with a 5000 ms duration, over 10 placeholder rows
        // built from pn_item_wallet_token_skeleton.
        config.shimmerAngle = 20;
        config.autoStart = true;
        config.durationMillis = 5000;
        config.shimmerItemCount = 10;
        config.itemLayoutRes = R.layout.pn_item_wallet_token_skeleton;
        RecyclerListConfig skeleton = new RecyclerListConfig(config);
        // Show the skeleton placeholder list while the tokens load
        skeleton.recyclerView.setAdapter(skeleton.adapterConfig);
        // The list is frozen only when useCache is on and no layout pass is running.
        if (!skeleton.recyclerView.isComputingLayout() && skeleton.useCache) {
            skeleton.recyclerView.setLayoutFrozen(true);
        }
        // The fragment keeps this skeleton so that later code can reach it through refreshHelper.
        this.fragment.refreshHelper = skeleton;
        return Unit.INSTANCE;
    }
}
