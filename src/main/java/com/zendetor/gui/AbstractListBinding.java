/*
 * Base data-binding class for a layout with a button, an icon and a RecyclerView; subclasses pass
 * in the views already found, and this class only keeps them in public final fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final RecyclerView list;

    public AbstractListBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        // Zero is the number of observable fields this binding tracks.
        super(obj, view, 0);
        this.button = appCompatButton;
        this.icon = appCompatImageView;
        this.list = recyclerView;
    }
}
