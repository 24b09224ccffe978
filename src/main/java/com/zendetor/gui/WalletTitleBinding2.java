/*
 * Data binding for a wallet-title row whose RelativeLayout root holds one TextView, mapped into a
 * two-slot array through viewIdMap. No variables or observed fields exist, so a binding pass just
 * clears dirtyFlags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class WalletTitleBinding2 extends ViewBindingBase3 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvWalletTitle, 1);
    }

    public WalletTitleBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        dirtyFlags = -1;
        // Mapping runs after super, so ViewBindingBase3 receives only the root view, not the typed
        // views.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap);
        // The cast checks that slot 1 is a TextView; the result is not kept.
        TextView textView = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind; executeBindings resets the value to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
