/*
 * Coroutine continuation for the swap activity's suspending task. It keeps the label, the last
 * result and saved locals between suspensions.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SwapContinuation extends ContinuationImpl {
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
        // Following the Kotlin coroutine convention, the top bit of the label is set on each
        // resume before runSwapTask is re-entered with this same object.
        this.continuationLabel |= Integer.MIN_VALUE;
        return SwapActivity.runSwapTask(activity, this);
    }
}
