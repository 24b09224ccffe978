/*
 * Data-binding base class for a pull-to-refresh list: a SmartRefreshLayout, a RecyclerView, and an
 * included row binding kept as emptyBinding. It tracks one observable local field.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final RowTextBinding emptyBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(Object obj, View view, RowTextBinding rowTextBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, 1);
        this.emptyBinding = rowTextBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
