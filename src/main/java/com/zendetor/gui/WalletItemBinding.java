/*
 * Binding for a wallet list row with a shaped root, a wallet name text and a selection icon. It
 * binds no variables, so the constructor maps three views, marks state dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendetor.gui.view.customview.ShapeRelativeLayout;
import androidx.databinding.ViewDataBinding;

public final class WalletItemBinding extends AbstractBridgeBinding {
    /**
     * Id to slot map; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvWalletName, 1);
        sparseIntArray.put(R.id.ivSelectStatus, 2);
    }

    public WalletItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // Three slots: 0 the root layout, 1 the wallet name, 2 the status icon.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        ImageView selectStatus = (ImageView) mapBindings[2];
        TextView walletName = (TextView) mapBindings[1];
        ((ShapeRelativeLayout) mapBindings[0]).setTag(null);
        // Links the root view to this binding for later lookup from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is reported as set even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i5) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
