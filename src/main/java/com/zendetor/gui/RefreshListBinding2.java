/*
 * Base data binding class for a layout with a title bar row, a list and a pull-to-refresh
 * container. It only holds these views and leaves any binding logic to subclasses.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final RowTextBinding titleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding2(Object obj, View view, RowTextBinding rowTextBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        // The 1 passed to ViewDataBinding is the local field count, so this binding tracks one
        // observable field slot.
        super(obj, view, 1);
        this.titleBar = rowTextBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
