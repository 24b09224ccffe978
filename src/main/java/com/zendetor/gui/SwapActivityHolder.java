/*
 * Holds a reference to a SwapActivity, set once at construction.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;

public final class SwapActivityHolder {
    public final SwapActivity activity;

    public SwapActivityHolder(SwapActivity swapActivity) {
        this.activity = swapActivity;
    }
}
