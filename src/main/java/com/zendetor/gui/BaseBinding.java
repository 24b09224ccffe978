/*
 * Abstract data-binding base class that passes a component and a root view up with zero observable
 * fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object component, View root) {
        super(component, root, 0);

    }
}
