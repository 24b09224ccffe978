package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Base for simple bindings. Every subclass passes 0 as the third argument.
 */
public abstract class SimpleDataBinding extends BindingHolder {
    public SimpleDataBinding(Object dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
    }

}
