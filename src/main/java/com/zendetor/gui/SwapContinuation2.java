/*
 * Coroutine continuation for SwapActivity.runSuspend. It keeps the resumed result and the state
 * label, then re-enters runSuspend with itself so the suspended call continues from its saved
 * label.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SwapContinuation2 extends ContinuationImpl {

  public Object result;
  public final SwapActivity activity;
  public int label;

  public SwapContinuation2(SwapActivity swapActivity, Continuation continuation) {
    super(continuation);
    this.activity = swapActivity;
  }

  @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flag the continuation as resumed
    this.label |= Integer.MIN_VALUE;
    // Re-entry passes this object so runSuspend can read result and label; the three other
    // arguments are null on this path.
    return SwapActivity.runSuspend(this.activity, null, null, null, this);
  }
}
