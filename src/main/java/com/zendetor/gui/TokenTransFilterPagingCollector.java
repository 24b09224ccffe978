package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lifecycle;
import com.zendetor.core.ListAdapterBase;
import com.zendetor.core.PagingData;
import com.zendetor.core.Unit;

/**
 * Submits paging data to the filter list adapter
 */
public final class TokenTransFilterPagingCollector extends LambdaBase implements Function1 {
    public final WalletTokenTransFilterFragment tokenTransFilterFragment;

    public TokenTransFilterPagingCollector(WalletTokenTransFilterFragment tokenTransFilterFragment) {
        super(1);
        this.tokenTransFilterFragment = tokenTransFilterFragment;
    }

    /**
     * Runs once per emitted PagingData. Submitting with the view lifecycle ties paging work to the
     * fragment's view rather than the fragment.
     */
    @Override
    public final Object invoke(Object data) {
        PagingData pagingData = (PagingData) data;
        ListAdapterBase adapter = tokenTransFilterFragment.getAdapter();
        Lifecycle lifecycle = tokenTransFilterFragment.getViewLifecycleOwner().getLifecycle();
        // Rejects a null emission before it reaches the adapter.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(
                lifecycle,
                pagingData
        );
        return Unit.INSTANCE;
    }
}
