/*
 * Data binding for a RelativeLayout that contains a wallet title text view. No variables are
 * bound, so the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class WalletTitleBinding extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll leaves 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvWalletTitle, 1);
    }

    public WalletTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // Runs after the super constructor, so the base class receives no views. Index 0 is the
        // tagged root and index 1 is the title found by id.
        Object[] os = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
        TextView tvWalletTitle = (TextView) os[1];
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, running the bindings only resets the flag, which makes
            // hasPendingBindings false.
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
