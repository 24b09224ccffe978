/*
 * Data-binding base class exposing a single RelativeLayout and observing no local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public final RelativeLayout layout;

    public SimpleLayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.layout = relativeLayout;
    }
}
