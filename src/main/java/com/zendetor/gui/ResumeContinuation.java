package com.zendetor.gui;

import com.zendetor.core.Vu;
import com.zendetor.core.Yu;

public final class ResumeContinuation extends Yu {
    public int label;
    public final TransactionPagingSource owner;
    public java.lang.Object result;

    public ResumeContinuation(TransactionPagingSource transactionPagingSource, Vu continuation) {
        super(continuation);
        this.owner = transactionPagingSource;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object object) {
        this.result = object;
        // The sign bit of label flags this as a resumed call. result holds the value passed back
        // in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTransactions(this);
    }
}
