/*
 * Callback invoked when an operation completes.
 */
package com.zendetor.gui;

public interface CompletionCallback {
   void onComplete();
}
