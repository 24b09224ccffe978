/*
 * Carries the suspended state of TransactionPagingSource.load between resumptions: label records
 * where load paused, state and result keep values across the suspension, and invokeSuspend
 * re-enters load with this object.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public TransactionPagingSource state;
    public Object result;
    public int label;
    public final TransactionPagingSource owner;

    public LoadContinuation(TransactionPagingSource transactionPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = transactionPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the awaited call produced so load can read it after it resumes.
        this.result = obj;
        // Flags the continuation as resumed before re-entering load.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
