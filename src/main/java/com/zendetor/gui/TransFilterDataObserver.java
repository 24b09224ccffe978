package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lifecycle;
import com.zendetor.core.ListAdapterBase;
import com.zendetor.core.PagingData;
import com.zendetor.core.Unit;

/**
 * Observer that feeds each new page of data into the fragment's list adapter.
 */
public final class TransFilterDataObserver extends LambdaBase implements Function1 {
    public final WalletTokenTransFilterEvmFragment fragment;

    public TransFilterDataObserver(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        super(1);
        this.fragment = walletTokenTransFilterEvmFragment;
    }

    @Override // com.zendetor.core.LambdaBase
    public final Object invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        ListAdapterBase adapter = this.fragment.getAdapter();
        // Uses the view lifecycle rather than the fragment's, so submission is tied to the current
        // view.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // Null data throws here instead of reaching the adapter.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
