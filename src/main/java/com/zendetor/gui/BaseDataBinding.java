/*
 * Abstract ViewDataBinding base for generated bindings that track zero observable local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
