/*
 * Suspension state for TxFeeHelper.buildTransaction, holding three strings, a ChainInfo, an int
 * and the label between suspensions. Resuming stores the result, sets label's sign bit and
 * re-enters buildTransaction with itself, so the call continues from these fields.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import network.particle.chains.ChainInfo;

public final class ChainQuoteContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public ChainInfo L$3;
    public int I$0;
    public int label;
    public Object result;
    public final TxFeeHelper owner;

    public ChainQuoteContinuation(TxFeeHelper txFeeHelper, Continuation continuation) {
        super(continuation);
        this.owner = txFeeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildTransaction(null, null, null, null, null, this);
    }
}
