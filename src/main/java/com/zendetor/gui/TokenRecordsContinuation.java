/*
 * Continuation for the suspend function hasToken on TokenRecordsViewModel. On resume it stores the
 * result, marks itself resumed and calls hasToken again with itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TokenRecordsContinuation extends ContinuationImpl {
    public final TokenRecordsViewModel owner;
    public Object result;
    /**
     * Suspension point index, and its sign bit is the resume flag set in invokeSuspend.
     */
    public int label;

    public TokenRecordsContinuation(TokenRecordsViewModel tokenRecordsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = tokenRecordsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasToken(null, this);
    }
}
