package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Y61;

public abstract class BindingBase extends Y61 {
    /**
     * Every subclass reaches Y61 with 0 as its third argument and cannot pass another value.
     */
    public BindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
