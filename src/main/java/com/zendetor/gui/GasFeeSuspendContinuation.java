/*
 * Coroutine continuation for the suspend function createTransaction on GasFeeEstimator. Its saved
 * fields keep that function's local values across a suspension. On resume it calls
 * createTransaction again, passing itself so the function can continue from the stored state.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GasFeeSuspendContinuation extends ContinuationImpl {
    public final GasFeeEstimator owner;
    public GasFeeMode savedGasFeeMode;
    public String savedAddress;
    public Integer savedAmount;
    public Double savedMaxFee;
    public Double savedMinFee;
    public GasFeeEstimator savedViewModel;
    public Object savedResult;
    /**
     * Holds the suspension point index, and its sign bit is the resume flag set in invokeSuspend.
     */
    public int state0;

    public GasFeeSuspendContinuation(GasFeeEstimator gasFeeEstimator, Continuation continuation) {
        super(continuation);
        this.owner = gasFeeEstimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or exception produced by the awaited call so createTransaction can pick
        // it up on re-entry.
        this.savedResult = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.state0 |= Integer.MIN_VALUE;
        return this.owner.createTransaction(false, null, null, null, null, null, null, null, null, null, this);
    }
}
