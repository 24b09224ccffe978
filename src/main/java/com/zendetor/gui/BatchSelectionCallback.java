/*
 * Callback pair for selecting or clearing every item in a batch at once.
 */
package com.zendetor.gui;

public interface BatchSelectionCallback {
    void selectAll();

    void deselectAll();
}
