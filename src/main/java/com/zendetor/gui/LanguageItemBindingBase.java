package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one language row (pn_item_language). The adapter finds the row's views itself.
 */
public abstract class LanguageItemBindingBase extends ViewDataBinding {

    public LanguageItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
