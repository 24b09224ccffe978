/*
 * Suspension state for SwapViewModel.fetchQuote, keeping the resumed result and the step label
 * between suspensions.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class SwapQuoteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwapViewModel this$0;

    public SwapQuoteContinuation(SwapViewModel swapViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters fetchQuote with this object as its continuation and null for all four
        // inputs, so anything needed after the suspension comes from this object rather than from
        // those arguments.
        Object fetchQuote = this.this$0.fetchQuote((String) null, (String) null, (BigInteger) null, (String) null, (Continuation) this);
        return fetchQuote;
    }
}
