package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import com.zendetor.core.BindingHolder;

/**
 * Base binding that exposes the layout's frame layout to subclasses.
 */
public abstract class FrameLayoutBinding extends BindingHolder {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
    }
}
