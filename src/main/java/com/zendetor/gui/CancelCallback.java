/*
 * Callback invoked when an operation is cancelled.
 */
package com.zendetor.gui;

public interface CancelCallback {
   void onCancel();
}
