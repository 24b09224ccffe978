/*
 * Abstract binding base for a layout with no named views and no observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
