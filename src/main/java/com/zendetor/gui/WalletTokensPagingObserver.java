/*
 * Forwards each PagingData emission to the WalletTokensFragment's PagingDataAdapter. The
 * submission is tied to the fragment's view lifecycle, so paging work stops when the view is
 * destroyed.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;
import kotlin.Unit;

public final class WalletTokensPagingObserver extends Lambda implements Function1 {
    public final WalletTokensFragment fragment;

    public WalletTokensPagingObserver(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        PagingDataAdapter adapter = this.fragment.getAdapter();
        // getViewLifecycleOwner throws if the fragment has no view, so this must only receive data
        // while the view exists.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // A null emission throws here and never reaches submitData.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
