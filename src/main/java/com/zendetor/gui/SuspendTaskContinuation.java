/*
 * Holds the continuation state for a suspending run on SuspendTaskRunner: the text and flag kept
 * across suspension, the resumed result and the label. On resume it re-enters run with itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendTaskContinuation extends ContinuationImpl {

    public String savedText;

    public boolean savedFlag;

    public Object result;

    public int label;

    public final SuspendTaskRunner owner;

    public SuspendTaskContinuation(SuspendTaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
