/*
 * Suspend-state holder for ChainRefreshSource.load: it stores the resumed result and re-enters
 * load with itself as the continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;

    public final ChainRefreshSource outer;
    public ChainRefreshSource loader;

    public LoadContinuation4(ChainRefreshSource outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin suspend state machines test as the resume flag,
        // and null is passed for load's other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, null, (Continuation) this);
    }
}
