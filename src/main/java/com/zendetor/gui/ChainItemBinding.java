/*
 * View binding for a list item with a card root, a name text and a selection icon. It binds no
 * variables, so the constructor maps the views, marks everything dirty and requests a first
 * rebind, and executeBindings then only clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class ChainItemBinding extends AbstractSwapBinding {
    /**
     * Maps layout view ids to slots in the mapBindings array; slot 0 is the root and is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvName, 1);
        sparseIntArray.put(R.id.ivSelectStatus, 2);
    }

    public ChainItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // Three slots: 0 the root card, 1 the name text, 2 the status icon.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        AppCompatImageView selectStatus = (AppCompatImageView) mapBindings[2];
        TextView name = (TextView) mapBindings[1];
        ((MaterialCardView) mapBindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id, so callers see any variable as accepted even though none is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i5) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
