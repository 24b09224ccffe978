/*
 * Suspension state for SwapFeeCalculator.formatGasFee, keeping L$0 to L$3, the label and the last
 * result between suspensions. On resume it stores the result, sets the sign bit of label and calls
 * formatGasFee again with itself as continuation, so the call picks up from these fields.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.math.BigInteger;

public final class BridgeQuoteContinuation extends ContinuationImpl {
    public Object L$0;
    public BigInteger L$1;
    public BigInteger L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final SwapFeeCalculator quoter;

    public BridgeQuoteContinuation(SwapFeeCalculator swapFeeCalculator, Continuation continuation) {
        super(continuation);
        this.quoter = swapFeeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.quoter.formatGasFee((BridgeGetQuoteResp) null, (Continuation) this);
    }
}
