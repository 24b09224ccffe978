package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Base binding with no child views. It passes 0 since it holds no included bindings.
 */
public abstract class EmptyViewBinding extends BindingHolder {
    public EmptyViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
