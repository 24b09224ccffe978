/*
 * Continuation state for the suspending fetchTransactions of TransactionPagingSource: on resume it
 * stores the result, flags label and re-enters fetchTransactions with itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public final TransactionPagingSource owner;
    public java.lang.Object result;

    public ResumeContinuation(TransactionPagingSource transactionPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = transactionPagingSource;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object object) {
        this.result = object;
        // Setting the sign bit of label tells fetchTransactions that it is resuming with this
        // continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTransactions(this);
    }
}
