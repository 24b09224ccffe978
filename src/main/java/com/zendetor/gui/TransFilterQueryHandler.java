/*
 * Callback that receives a query string and, whatever its content, starts the fragment's
 * pull-to-refresh so the list reloads.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TransFilterQueryHandler extends Lambda implements Function1 {
    public final WalletTokenTransFilterFragment fragment;

    public TransFilterQueryHandler(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null string throws; any non-null value, even an empty one, starts the same refresh.
        Intrinsics.checkNotNullParameter(str, "it");
        ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.autoRefresh();
    }
}
