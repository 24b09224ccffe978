/*
 * Carries the resume state of SwapViewModel.getSolanaSwapQuote between suspensions.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that lets SwapViewModel.getSolanaSwapQuote suspend and resume with its stored result.
 */
public final class SuspendLoadContinuation extends ContinuationImpl {
    /**
     * Value the coroutine was last resumed with, stored before re-entry.
     */
    public Object result;
    public int label;
    public final SwapViewModel owner;

    public SuspendLoadContinuation(SwapViewModel swapViewModel, Continuation continuation) {
        super(continuation);
        this.owner = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering getSolanaSwapQuote. Its other arguments
        // are null because the resumed call works from the state held here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSolanaSwapQuote(null, null, null, this);
    }
}
