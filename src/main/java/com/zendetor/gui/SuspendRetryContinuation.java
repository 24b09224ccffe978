/*
 * Coroutine continuation for SuspendActionHandler.execute. It keeps the state label, the last
 * resumed result and a RecentAddress across suspensions, and on resume it stores the result and
 * calls execute again with itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRetryContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public RecentAddress state;
    public final SuspendActionHandler owner;


    public SuspendRetryContinuation(SuspendActionHandler suspendActionHandler, Continuation continuation) {
        super(continuation);
        this.owner = suspendActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
