/*
 * Data binding for a layout with a FrameLayout root, a RelativeLayout, an optional ImageView and a
 * container view. It binds no variables, so its dirty flag only records whether a rebind is
 * pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class ContainerBinding2 extends ViewBindingBase2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 3);
    }

    public ContainerBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // Collects 4 views and runs after the super constructor, so the base class receives none
        // of them. Indexes 0 to 2 are tagged views, and index 3 is the container found by id.
        Object[] os = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds);
        RelativeLayout tokenContainer = (RelativeLayout) os[3];
        ((FrameLayout) os[0]).setTag(null);
        ((RelativeLayout) os[1]).setTag(null);
        // The image at index 2 may be absent from the inflated layout, so it is null-checked
        // before the cast.
        Object child = os[2];
        if (child != null) {
            ImageView imageView = (ImageView) child;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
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
            mDirtyFlags = 1L;
        }
        // Schedules a rebind. hasPendingBindings then reports true until executeBindings clears
        // the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
