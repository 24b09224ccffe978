/*
 * Holds the suspended state of TransOptRepository.load between resumptions; invokeSuspend stores
 * the result, sets the sign bit of stateFlags and calls load again with this object, whose source
 * and index fields keep locals across suspension.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public Object result;
    public final TransOptRepository owner;
    public TransOptRepository source;
    public int index;
    public int stateFlags;

    public LoadContinuation3(TransOptRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
