/*
 * Continuation that GasFeeEstimator.estimate uses to suspend and resume. Its public fields hold
 * state for that method between suspensions, and label records where to continue.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GasFeeEstimateContinuation extends ContinuationImpl {
    public GasFeeEstimator L$0;
    public GasFeeMode L$1;
    public Object L$2;
    public Object L$3;
    public Number L$4;
    public Object L$5;
    public Object L$6;
    public String L$7;
    public String L$8;
    public double D$0;
    public Object result;
    public int label;
    public final GasFeeEstimator this$0;

    public GasFeeEstimateContinuation(GasFeeEstimator $fragmentCallback, Continuation completion) {
        super(completion);
        this.this$0 = $fragmentCallback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the continuation as resuming. estimate is then re-entered
        // with null and zero arguments plus this object, from which it continues.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.estimate(null, null, null, 0.0d, null, null, null, this);
    }
}
