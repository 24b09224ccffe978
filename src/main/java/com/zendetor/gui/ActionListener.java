/*
 * Callback with no arguments or result, run when an action fires.
 */
package com.zendetor.gui;

public interface ActionListener {
   void onAction();
}
