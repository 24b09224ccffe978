/*
 * Maps the connect-site layout's views into BaseConnectSiteBinding and binds no expressions, so
 * executeBindings() only clears the dirty mask. sViewsWithIds is filled in the static initializer
 * before any instance exists, and it tells mapBindings which view id lands in which slot.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class ConnectSiteBinding extends BaseConnectSiteBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ConnectSiteBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 12 slots. The constructor reads the root FrameLayout in slot 0 and the
        // views in slots 2 to 11, except the guideline in slot 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvWebSiteOrName, 4);
        sViewsWithIds.put(R.id.tvFromChainName, 5);
        sViewsWithIds.put(R.id.ivToChain, 6);
        sViewsWithIds.put(R.id.tvToChainName, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.ivFromChain, 9);
        sViewsWithIds.put(R.id.btCancel, 10);
        sViewsWithIds.put(R.id.btConnect, 11);
    }

    private ConnectSiteBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order: btCancel (10) and
        // btConnect (11) come first, tvWebSiteOrName (4) last.
        super(dataBindingComponent, view, (AppCompatButton) objArr[10], (AppCompatButton) objArr[11], (AppCompatImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[9], (ImageView) objArr[6], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[4]);
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        boolean variable;
        // Id 7 returns true after casting its value to String, so a non-String value throws
        // ClassCastException; any other id returns false.
        if (7 == id) {
            variable = true;
            String str = (String) obj;
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
