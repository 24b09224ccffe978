/*
 * Holds the views of a layout made of a header row binding, a RecyclerView and a
 * SmartRefreshLayout pull-to-refresh container.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final RowTextBinding header;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(Object obj, View view, RowTextBinding rowTextBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        // Reserves one observable local field slot for field-change tracking.
        super(obj, view, 1);
        this.header = rowTextBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
