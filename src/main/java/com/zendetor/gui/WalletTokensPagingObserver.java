package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lifecycle;
import com.zendetor.core.ListAdapterBase;
import com.zendetor.core.PagingData;
import com.zendetor.core.Unit;

public final class WalletTokensPagingObserver extends LambdaBase implements Function1 {
    public final WalletTokensFragment fragment;

    public WalletTokensPagingObserver(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override // com.zendetor.core.Function1
    public final Object invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        ListAdapterBase adapter = this.fragment.getAdapter();
        // Uses the view lifecycle, not the fragment's, so paging stops when the view is destroyed
        // even though the fragment is kept.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // A null emission throws here instead of clearing the list.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
