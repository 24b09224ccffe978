/*
 * Abstract data binding that exposes an icon view and a RecyclerView from its layout. The layout
 * has no observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;

    public ImageListBinding(Object component, View root, AppCompatImageView iconView, RecyclerView recyclerView) {
        super(component, root, 0);

        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

}
