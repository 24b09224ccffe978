package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Binding for a layout with no view references or variables.
 */
public abstract class PlainBinding extends BindingHolder {
    public PlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
