/*
 * Abstract data-binding base for a layout with a close icon and a RecyclerView; it stores both
 * view references for subclasses and registers no observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.closeIcon = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
