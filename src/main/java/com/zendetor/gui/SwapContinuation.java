package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.core.BaseContinuation;
import com.zendetor.core.Continuation;

/**
 * Holds the suspend state for SwapActivity.runSwapTask between resumptions.
 */
public final class SwapContinuation extends BaseContinuation {
    public SwapActivity savedActivity;

    public int continuationLabel;

    public Object result;

    public Object savedState;

    public final SwapActivity activity;

    public SwapContinuation(SwapActivity activity, Continuation $completion) {
        super($completion);

        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as resumed, so runSwapTask reuses it rather
        // than wrapping it in a new one.
        this.continuationLabel |= Integer.MIN_VALUE;
        return SwapActivity.runSwapTask(activity, this);
    }
}
