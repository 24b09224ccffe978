/*
 * Abstract ViewDataBinding base that passes 0 to the superclass as its count of observable local
 * fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleDataBinding extends ViewDataBinding {
    public SimpleDataBinding(Object dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
    }

}
