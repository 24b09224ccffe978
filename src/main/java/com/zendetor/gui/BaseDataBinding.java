package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

public abstract class BaseDataBinding extends BindingHolder {
    public BaseDataBinding(Object obj, View view) {
        // Only the component and root view vary; the third argument is always 0.
        super(obj, view, 0);
    }
}
