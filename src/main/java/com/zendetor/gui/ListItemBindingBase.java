/*
 * Abstract binding base for a layout exposing one image view and one RecyclerView, with no
 * observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    public ListItemBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        // The 0 is the count of observable local fields this binding tracks.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
