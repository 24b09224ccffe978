/*
 * Base binding type exposing a switch, an image view and a recycler view as fields filled by
 * subclasses; the 0 passed to the superclass means it tracks no observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRecyclerViewBinding extends ViewDataBinding {

    public final PnSwitch pnSwitch;
    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public SwitchRecyclerViewBinding(Object obj, View view, PnSwitch pnSwitch, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.pnSwitch = pnSwitch;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
