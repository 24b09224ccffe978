package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the swap fee calculator's checkTransactionConfirmed call.
 */
public final class StringSuspendContinuation extends ContinuationImpl {
    public String resultValue;
    public Object result;
    public int suspendState;
    public final SwapFeeCalculator owner;

    public StringSuspendContinuation(SwapFeeCalculator swapFeeCalculator, Continuation continuation) {
        super(continuation);
        this.owner = swapFeeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this state as a resume before checkTransactionConfirmed is re-entered with
        // this same object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.checkTransactionConfirmed((String) null, this);
    }
}
