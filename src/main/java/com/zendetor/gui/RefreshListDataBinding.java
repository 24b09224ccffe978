/*
 * Binding base for a layout with a list inside a pull-to-refresh layout, keeping direct references
 * to both. The zero local field count means no fields are observed.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListDataBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListDataBinding(
        Object object,
        View contentView,
        RecyclerView listView,
        SmartRefreshLayout refreshLayout
    ) {
        super(object, contentView, 0);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
