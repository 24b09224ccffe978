/*
 * Abstract data-binding base around a root view; it tells ViewDataBinding it observes no local
 * fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwapBinding extends ViewDataBinding {
    public AbstractSwapBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
