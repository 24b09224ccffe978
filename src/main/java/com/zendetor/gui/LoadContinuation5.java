/*
 * Coroutine continuation for LoadOwner.load: on resume it stores the result, sets the sign bit of
 * resumeState and calls load again with null arguments so load can continue from its saved state.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation5 extends ContinuationImpl {
    public LoadOwner cache;
    public final LoadOwner owner;
    public Object result;
    public int resumeState;

    public LoadContinuation5(LoadOwner loadOwner, Continuation continuation) {
        super(continuation);
        this.owner = loadOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets load tell a resumption apart from a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
