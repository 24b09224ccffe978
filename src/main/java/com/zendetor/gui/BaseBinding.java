package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Binding base that holds only the root view and a component.
 */
public abstract class BaseBinding extends BindingHolder {

    public BaseBinding(Object component, View root) {
        super(component, root, 0);

    }
}
