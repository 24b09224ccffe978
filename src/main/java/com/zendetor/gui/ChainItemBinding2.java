/*
 * Data binding class for a chain list row: it finds the chain icon, chain name and
 * selection-status views by id and passes them to WalletRowBinding. It has no variables, so its
 * flag methods only record whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class ChainItemBinding2 extends WalletRowBinding {
    /**
     * Id-to-slot map for mapBindings; slot 0 is the root RelativeLayout, so the array has four
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivChainIcon, 1);
        sViewsWithIds.put(R.id.tvChainName, 2);
        sViewsWithIds.put(R.id.ivSelectStatus, 3);
    }

    public ChainItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ChainItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order follows the superclass parameters: chain icon (1), selection status (3),
        // chain name (2).
        super(dataBindingComponent, view, (ImageView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after lookup, before setRootTag ties this binding to the view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
