package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Binding base with no view fields of its own. It only forwards the component and root.
 */
public abstract class BaseBinding2 extends BindingHolder {
    public BaseBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
