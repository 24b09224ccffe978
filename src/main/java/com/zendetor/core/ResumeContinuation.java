/*
 * Kotlin coroutine continuation that holds state across suspensions of SuspendFunction.execute and
 * re-enters that method on resume.
 */
package com.zendetor.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public String spilledText;
   public Object result;
   public int label;
   public final SuspendFunction owner;

   public ResumeContinuation(SuspendFunction owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // This object, carrying result and label, goes back in as the continuation; both other
      // arguments are null.
      return this.owner.execute(null, null, this);
   }
}
