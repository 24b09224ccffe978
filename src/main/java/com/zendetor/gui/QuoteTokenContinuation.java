/*
 * Suspension state for SwapFeeCalculator.convertToFiat. It keeps the quote token and a BigInteger
 * across a suspend point, along with the resumed result and the step label.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class QuoteTokenContinuation extends ContinuationImpl {
    public BridgeGetQuoteToken L$0;
    public BigInteger L$1;
    public Object result;
    public int label;
    public final SwapFeeCalculator this$0;

    public QuoteTokenContinuation(SwapFeeCalculator swapFeeCalculator, Continuation continuation) {
        super(continuation);
        this.this$0 = swapFeeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the delivered result and sets the top bit of label before re-entering
        // convertToFiat with this object. The fields L$0, L$1 and label carry the state across the
        // suspension.
        this.label |= Integer.MIN_VALUE;
        Object convertToFiat = this.this$0.convertToFiat(0L, null, null, this);
        return convertToFiat;
    }
}
