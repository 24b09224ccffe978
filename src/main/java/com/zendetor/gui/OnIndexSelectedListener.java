/*
 * Callback interface notified with the index of a selected item.
 */
package com.zendetor.gui;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
