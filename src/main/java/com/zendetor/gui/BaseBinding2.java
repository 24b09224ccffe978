/*
 * Abstract data-binding base for a layout that observes no fields, so it passes zero observable
 * fields to the superclass.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    public BaseBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
