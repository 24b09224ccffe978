/*
 * Data binding for the manage wallet screen: a toolbar, a close icon, a title, a list and an add
 * wallet button. mapBindings collects seven views into an array, using sViewsWithIds to put views
 * with these IDs at fixed indexes. The constructor passes the button, close icon and list to the
 * superclass. The layout binds no variables, so executeBindings only clears the dirty flags and
 * setVariable just returns true.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ManageWalletBinding extends AbstractListBinding {
    /**
     * Maps view IDs to their indexes in the array built by mapBindings. Indexes 0 and 1 are not
     * listed, and the constructor reads index 0 as the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The constructor sets all bits, invalidateAll sets 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btAddNewWallet, 6);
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
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which then clears the flag set above.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ManageWalletBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the number of view slots, indexes 0 through 6, matching the highest index 6 in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ManageWalletBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the layout's view type, or building the binding throws
        // ClassCastException.
        super(dataBindingComponent, view, (AppCompatButton) objArr[6], (AppCompatImageView) objArr[3], (RecyclerView) objArr[5]);
        Toolbar toolbar = (Toolbar) objArr[2];
        TextView titleView = (TextView) objArr[4];
        this.mDirtyFlags = -1L;
        if (objArr[1] != null) {
            ImageView iconView = (ImageView) (View) objArr[1];
        }
        ((RelativeLayout) objArr[0]).setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later.
        setRootTag(view);
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
    }
}
