/*
 * Data-binding base class for a layout with no named views and no observed local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public EmptyViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
