package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.BindingHolder;

/**
 * Base binding for the bridge layout, with no bound fields of its own.
 */
public abstract class AbstractBridgeBinding extends BindingHolder {
    public AbstractBridgeBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
