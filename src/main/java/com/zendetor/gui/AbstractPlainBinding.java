package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Y61;

/**
 * A binding base with no view fields. Views are reached only through the root.
 */
public abstract class AbstractPlainBinding extends Y61 {

    public AbstractPlainBinding(Object component, View root) {
        super(component, root, 0);
    }

}
