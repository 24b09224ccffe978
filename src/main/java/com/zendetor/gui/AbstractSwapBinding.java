package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Base binding for the swap layout, with no bound fields of its own.
 */
public abstract class AbstractSwapBinding extends BindingHolder {
    public AbstractSwapBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
