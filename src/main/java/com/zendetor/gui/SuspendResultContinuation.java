/*
 * Holds the suspension state of SwapFeeCalculator.fetchFiatPrice. When resumed, it stores the
 * incoming value in result, sets the top bit of label and calls fetchFiatPrice again with this
 * continuation, passing 0 and null for the other arguments.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwapFeeCalculator owner;

    public SuspendResultContinuation(SwapFeeCalculator swapFeeCalculator, Continuation continuation) {
        super(continuation);
        this.owner = swapFeeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFiatPrice(0L, null, this);
    }
}
