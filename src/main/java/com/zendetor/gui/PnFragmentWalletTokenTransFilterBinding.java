package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PnFragmentWalletTokenTransFilterBinding extends RecyclerRefreshBinding {

    /**
     * Slot 1 holds the pn_view_no_record layout, included in the root at slot 0, with 4 slots in
     * all.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        sViewsWithIds.put(R.id.smart_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public PnFragmentWalletTokenTransFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private PnFragmentWalletTokenTransFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RowTextBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        // Registers emptyBinding as a contained binding. Changes under field id 0 are routed to
        // onChangeEmptyBinding.
        setContainedBinding(emptyBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the emptyBinding runs its own bindings.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }

    /**
     * Pending work exists if either this binding or the emptyBinding has any.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the emptyBinding too, so a full rebind also covers the included layout.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeEmptyBinding((RowTextBinding) obj, i2);
    }

    /**
     * Passed on to the emptyBinding so both bindings use the same lifecycle owner.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Only change id 0 marks bit 1 dirty. Any other id reports no change.
     */
    public final boolean onChangeEmptyBinding(RowTextBinding rowTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
