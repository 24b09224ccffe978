/*
 * Coroutine continuation for SuspendCallOwner.resumeCall: on resume it stores the result, sets the
 * sign bit of resumeState and calls resumeCall again with a null argument so the call continues
 * from its saved state.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public final SuspendCallOwner owner;
    public Object result;
    public int resumeState;

    public SuspendCallContinuation2(SuspendCallOwner suspendCallOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.resumeCall(null, this);
    }
}
