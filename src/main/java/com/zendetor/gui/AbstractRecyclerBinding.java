/*
 * Abstract data-binding holder for a layout with one image view and one recycler view; subclasses
 * pass both views in and keep them as public final fields for callers.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, RecyclerView recyclerView2) {
        // The 0 is the count of observable local fields, so this binding observes none.
        super(_bindingComponent, _root, 0);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView2;
    }
}
