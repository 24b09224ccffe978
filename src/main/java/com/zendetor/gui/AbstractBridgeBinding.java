/*
 * Abstract data-binding base for a root view, declaring zero observable local fields to
 * ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBridgeBinding extends ViewDataBinding {
    public AbstractBridgeBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
