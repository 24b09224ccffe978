/*
 * Abstract binding base for a layout with no named views and no observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(Object obj, View view) {
        super(obj, view, 0);
    }
}
