/*
 * Function1 run when wallet tokens finish loading. It switches the main view model's loading
 * status to false and, if the fragment's refreshHelper exists, sets its recyclerView's adapter to
 * that helper's layoutManager field.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WalletTokensLoadedCallback extends Lambda implements Function1 {
    public final WalletTokensFragment fragment;

    public WalletTokensLoadedCallback(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The string argument must be non-null; its value is not otherwise used.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ((WalletMainViewModel) this.fragment.walletMainViewModel.getValue()).getLoadingStatus().setValue(Boolean.FALSE);
        RecyclerListConfig recyclerWrapper = this.fragment.refreshHelper;
        // When the fragment has no refreshHelper, only the loading status changes.
        if (recyclerWrapper != null) {
            recyclerWrapper.recyclerView.setAdapter(recyclerWrapper.layoutManager);
        }
        return Unit.INSTANCE;
    }
}
