/*
 * Binds a layout holding a refresh container and a RecyclerView. mapBindings fills three slots:
 * the root frame plus the two ids from the table. The base class receives the list and the refresh
 * views. There are no variables or observed fields, so the only state is dirtyFlags: invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding extends RefreshListDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.smartRefresh, 1);
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public RefreshListBinding(DataBindingComponent component, View view) {
        // Three slots: slot 0 for the root and slots 1 and 2 from the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The list comes from slot 2 and the refresh layout from slot 1, in the base constructor's
        // order.
        super(component, view,
            (RecyclerView) bindings[2],
            (SmartRefreshLayout) bindings[1]);
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first; setRootTag then links this binding to the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value discarded, so setting a variable neither
        // stores it nor schedules a rebind.
        return true;
    }
}
