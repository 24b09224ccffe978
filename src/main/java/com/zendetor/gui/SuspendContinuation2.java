/*
 * Coroutine continuation for SendGasParamsHolder.estimateRate: on resume it stores the result,
 * sets the sign bit of resumeState and calls estimateRate again, letting that method continue from
 * its saved state.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SendGasParamsHolder owner;
    public Object result;
    public int resumeState;

    public SuspendContinuation2(SendGasParamsHolder sendGasParamsHolder, Continuation continuation) {
        super(continuation);
        this.owner = sendGasParamsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.estimateRate(this);
    }
}
