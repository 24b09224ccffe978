/*
 * Holds the suspended state of SendGasParamsHolder.estimateGasLimit: three saved strings, the last
 * result and the state label. invokeSuspend stores the resumed value and re-enters
 * estimateGasLimit with this continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThreeArgContinuation extends ContinuationImpl {
    public String arg1;
    public String arg2;
    public String arg3;
    public Object result;
    public int label;
    public final SendGasParamsHolder holder;

    public ThreeArgContinuation(SendGasParamsHolder sendGasParamsHolder, Continuation continuation) {
        super(continuation);
        this.holder = sendGasParamsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label so the re-entered suspend function treats this as a
        // resumption rather than a new call.
        this.label |= 0x80000000;
        // Re-enters with false and three nulls, passing this continuation.
        return this.holder.estimateGasLimit(false, (String) null, (String) null, (String) null, this);
    }
}
