package com.zendetor.gui;

import com.zendetor.core.YQ;

/**
 * Runs the completion callback and always returns null.
 */
public final class CompletionRunnable implements YQ {
   public final CompletionCallback callback;

   public CompletionRunnable(CompletionCallback callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.onComplete();
      return null;
   }
}
