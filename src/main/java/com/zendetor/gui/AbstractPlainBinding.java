/*
 * Abstract data binding with no view fields of its own; it tells ViewDataBinding there are zero
 * observable local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {

    public AbstractPlainBinding(Object component, View root) {
        super(component, root, 0);
    }

}
