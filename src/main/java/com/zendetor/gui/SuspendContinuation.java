package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for SwapViewModel.loadTokenPrice. The label and result fields keep its state between
 * resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SwapViewModel savedViewModel;
    public final SwapViewModel viewModel;

    public SuspendContinuation(SwapViewModel swapViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = swapViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here for load to read when it re-enters.
        this.result = obj;
        // Flags the resumed state before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTokenPrice(null, this);
    }
}
