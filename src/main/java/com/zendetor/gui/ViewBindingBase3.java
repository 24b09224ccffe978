/*
 * Base data binding class that holds no views and observes no local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase3 extends ViewDataBinding {
    public ViewBindingBase3(Object obj, View view) {
        super(obj, view, 0);
    }
}
