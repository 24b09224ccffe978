/*
 * Suspension state for FiatPriceFetcher.fetchFiatPrice, keeping the resumed result and the step
 * label.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiatPriceFetcher this$0;

    public WalletRefreshContinuation(FiatPriceFetcher fiatPriceFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = fiatPriceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls fetchFiatPrice again with null as its input and this object as the
        // continuation, after the result is stored and the top bit of label is set.
        Object fetchFiatPrice = this.this$0.fetchFiatPrice(null, this);
        return fetchFiatPrice;
    }
}
