/*
 * Abstract data-binding base holding an icon view and a status image view. Both are assigned once
 * from the views that subclasses pass in, with no local fields tracked.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivStatus;

    public ImageBindingBase(Object obj, View view, AppCompatImageView ivIcon, AppCompatImageView ivStatus) {
        super(obj, view, 0);
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
    }
}
