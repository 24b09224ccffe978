/*
 * Continuation holding the suspended state of SwapActivity.loadSwapData. The swapViewModel field
 * keeps a value across suspension points.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapActivityContinuation extends ContinuationImpl {
   public final SwapActivity activity;
   public Object result;
   public int label;
   public SwapViewModel swapViewModel;

   public SwapActivityContinuation(SwapActivity activity, Continuation continuation) {
      super(continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit in label marks a resumption, so loadSwapData takes its state from this object
      // rather than the null arguments.
      return SwapActivity.loadSwapData(this.activity, null, null, this);
   }
}
