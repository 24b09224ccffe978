package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for PagedRepository.estimateGas; sets label's sign bit before passing this object back
 * to load.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PagedRepository this$0;

    public SuspendCallContinuation(PagedRepository pagerRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.estimateGas(null, null, null, null, this);
    }
}
