/*
 * Data binding for a RelativeLayout that holds a secondary label and a RecyclerView, the latter
 * passed to its base class. It accepts one String variable id and keeps a pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class SecondaryListBinding extends RecyclerBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvSecondory, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SecondaryListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps 3 views once so the array can feed the base constructor. Index 0 is the root, 1 the
        // label found by id and 2 the list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private SecondaryListBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, (RecyclerView) os[2]);
        RecyclerView recyclerView = (RecyclerView) os[2];
        TextView tvSecondory = (TextView) os[1];
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than 1. Any non-zero value is enough to mark a rebind as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 7 is accepted, and its value must be a String or the cast throws. Any
        // other id returns false, which tells the caller the variable is not handled here.
        if (7 == i) {
            String str = (String) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
