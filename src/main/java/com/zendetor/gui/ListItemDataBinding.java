/*
 * Binding base for a layout with a nested no-record view, an icon and a list. It keeps direct
 * references to those three views.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemDataBinding extends ViewDataBinding {
    public final ViewCenterNoRecordBinding headerView;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;

    public ListItemDataBinding(
        Object object,
        View contentView,
        ViewCenterNoRecordBinding headerView,
        AppCompatImageView iconView,
        RecyclerView listView
    ) {
        // The third argument is ViewDataBinding's local field count, and one observed slot is
        // reserved here, unlike the sibling bindings that pass 0.
        super(object, contentView, 1);
        this.headerView = headerView;
        this.iconView = iconView;
        this.listView = listView;
    }
}
