package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one smart-account provider row (pn_item_smart_account): the provider's icon, its
 * name and the selection mark.
 */
public abstract class SmartAccountItemBinding extends ViewDataBinding {
    public final ImageView ivProviderIcon;
    public final ImageView ivSelected;
    public final TextView tvName;

    public SmartAccountItemBinding(Object bindingComponent, View root, ImageView ivProviderIcon, ImageView ivSelected, TextView tvName) {
        super(bindingComponent, root, 0);
        this.ivProviderIcon = ivProviderIcon;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }
}
