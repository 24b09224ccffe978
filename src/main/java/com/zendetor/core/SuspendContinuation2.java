/*
 * Resumption frame: invokeSuspend stores the incoming result, sets the sign bit of suspendFlags,
 * then calls CloseableUtils.execute again with this frame as its continuation.
 */
package com.zendetor.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int suspendFlags;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CloseableUtils.execute(null, this);
    }
}
