/*
 * Adapts a CompletionCallback to a Kotlin no-argument function.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;

public final class CompletionRunnable implements Function0 {
   public final CompletionCallback callback;

   public CompletionRunnable(CompletionCallback callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.onComplete();
      // Returns null rather than Unit.
      return null;
   }
}
