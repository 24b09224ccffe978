/*
 * A coroutine continuation that saves the state of a suspended LoadStateHandler.handle call and
 * re-enters that call when it is resumed.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeployContinuation extends ContinuationImpl {
    /**
     * content, label and result hold the suspended call's saved local, its state index and the
     * value it was resumed with.
     */
    public String content;
    public final LoadStateHandler holder;
    public int label;
    public Object result;

    public DeployContinuation(LoadStateHandler loadStateHandler, Continuation continuation) {
        super(continuation);
        this.holder = loadStateHandler;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters handle with this continuation, which carries the saved state the handler
        // resumes from.
        return this.holder.handle(false, null, null, null, this);
    }
}
