/*
 * Holds the suspended state of PagedRepository.reload; invokeSuspend stores the resumed result,
 * sets the sign bit of state and re-enters reload with this object.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationTwo extends ContinuationImpl {
    public Object result;
    public final PagedRepository owner;
    public int state;

    public SuspendCallContinuationTwo(PagedRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.reload(this);
    }
}
