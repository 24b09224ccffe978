/*
 * Observer that forwards each PagingData emission of the EVM token transaction filter screen into
 * the fragment's PagingDataAdapter. Submitting with the view lifecycle ties the paging work to the
 * fragment's view, so it ends when the view is destroyed rather than when the fragment is.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;
import kotlin.Unit;

public final class TransFilterDataObserver extends Lambda implements Function1 {
    public final WalletTokenTransFilterEvmFragment fragment;

    public TransFilterDataObserver(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        super(1);
        this.fragment = walletTokenTransFilterEvmFragment;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        PagingDataAdapter adapter = this.fragment.getAdapter();
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // A null emission stops here with an exception before reaching the adapter.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
