/*
 * Abstract data binding that exposes the root-level FrameLayout as container and passes zero
 * observable local fields to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractQrBinding extends ViewDataBinding {

    public final FrameLayout container;

    public AbstractQrBinding(Object component, View root, FrameLayout frameLayout) {
        super(component, root, 0);
        this.container = frameLayout;
    }

}
