/*
 * Resume state for TxFeeHelper.formatTokenBalance: on resume it stores the incoming result and
 * re-enters that method with this same object in place of the original arguments.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final TxFeeHelper owner;

    public ChainSuspendContinuation(TxFeeHelper txFeeHelper, Continuation continuation) {
        super(continuation);
        this.owner = txFeeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.formatTokenBalance(null, null, this);
    }
}
