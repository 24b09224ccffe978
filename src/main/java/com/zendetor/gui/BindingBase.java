/*
 * Abstract data-binding base that passes zero observable local fields to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    public BindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
