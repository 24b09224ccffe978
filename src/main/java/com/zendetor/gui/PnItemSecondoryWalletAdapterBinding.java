/*
 * Holds the icon, name text and row layout of one wallet entry through the fields of its
 * ListItemBinding parent, taken from the three-slot array that mapBindings builds over the root.
 * setVariable rejects every id, so the views only change through code that writes them directly.
 * executeBindings reads and clears the dirty flags but writes no view. invalidateAll sets bit 2
 * and schedules that pass.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pn_item_secondory_wallet_adapter: one connectable wallet (icon and name). The adapter fills it; no variables are
 * bound.
 */
public final class PnItemSecondoryWalletAdapterBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public PnItemSecondoryWalletAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PnItemSecondoryWalletAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout at slot 0 is passed on as the row, so the parent's row field
        // holds the root view.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags under one lock, so a change that arrives during the pass
            // waits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2; the nonzero value keeps hasPendingBindings true until
            // the scheduled pass runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
