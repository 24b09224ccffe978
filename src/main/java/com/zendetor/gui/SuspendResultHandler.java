/*
 * Continuation used while ChainTokenSyncer.syncTokenList is suspended: on resume it records the
 * result and re-enters that method with itself as the continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultHandler extends ContinuationImpl {
    public final ChainTokenSyncer owner;
    public Object result;
    public int state;

    public SuspendResultHandler(ChainTokenSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and keeps the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncTokenList(null, this);
    }
}
