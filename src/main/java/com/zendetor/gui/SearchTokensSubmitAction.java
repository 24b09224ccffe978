/*
 * Observer lambda that hands each new PagingData to the search activity's token adapter and ties
 * its collection to the activity's lifecycle.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;
import kotlin.Unit;

public final class SearchTokensSubmitAction extends Lambda implements Function1 {
    public final WalletSearchTokensActivity this$0;

    public SearchTokensSubmitAction(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.this$0 = walletSearchTokensActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        WalletSearchTokensActivity walletSearchTokensActivity = this.this$0;
        // searchTokensAdapter must be assigned before the first emission; if it is still null, the
        // call throws UninitializedPropertyAccessException.
        PagingDataAdapter listAdapterBase = walletSearchTokensActivity.searchTokensAdapter;
        if (listAdapterBase != null) {
            Lifecycle lifecycle = walletSearchTokensActivity.getLifecycle();
            // A null emission throws NullPointerException here instead of reaching the adapter.
            Intrinsics.checkNotNull(pagingData);
            // Each submit replaces the adapter's previous PagingData.
            listAdapterBase.submitData(lifecycle, pagingData);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchTokensAdapter");
        throw null;
    }
}
