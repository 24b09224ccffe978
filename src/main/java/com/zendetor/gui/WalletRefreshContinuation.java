package com.zendetor.gui;

import com.zendetor.core.Vu;
import com.zendetor.core.Yu;

public final class WalletRefreshContinuation extends Yu {
    public Object result;
    public int label;
    public final FiatPriceFetcher this$0;

    public WalletRefreshContinuation(FiatPriceFetcher fiatPriceFetcher, Vu continuation) {
        super(continuation);
        this.this$0 = fiatPriceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored and the sign bit of label set before fetchFiatPrice is re-entered
        // with this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchFiatPrice = this.this$0.fetchFiatPrice(null, this);
        return fetchFiatPrice;
    }
}
