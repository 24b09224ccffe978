/*
 * Function that takes each PagingData for the token transaction filter list and hands it to the
 * fragment's paging adapter.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;
import kotlin.Unit;

/**
 * Submits paging data to the filter list adapter
 */
public final class TokenTransFilterPagingCollector extends Lambda implements Function1 {
    public final WalletTokenTransFilterFragment tokenTransFilterFragment;

    public TokenTransFilterPagingCollector(WalletTokenTransFilterFragment tokenTransFilterFragment) {
        super(1);
        this.tokenTransFilterFragment = tokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object data) {
        PagingData pagingData = (PagingData) data;
        PagingDataAdapter adapter = tokenTransFilterFragment.getAdapter();
        // Using the view lifecycle rather than the fragment's own ties the submission to the
        // fragment's view. getViewLifecycleOwner throws IllegalStateException when no view exists.
        Lifecycle lifecycle = tokenTransFilterFragment.getViewLifecycleOwner().getLifecycle();
        // A null page throws here, after the adapter and lifecycle have already been fetched.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(
                lifecycle,
                pagingData
        );
        return Unit.INSTANCE;
    }
}
