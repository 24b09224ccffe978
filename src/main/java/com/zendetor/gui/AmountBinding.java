/*
 * Data binding for a layout with a RelativeLayout root holding a symbol text and an amount text.
 * The public constructor maps the inflated tree into a three-slot array and hands the two text
 * views to the base class. The layout has no variables, so executing the bindings only clears the
 * dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class AmountBinding extends TextPairBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding reads as pending from construction; 0 means nothing to bind.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.symbol, 1);
        sparseIntArray.put(R.id.amount, 2);
    }

    public AmountBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        // The order is slot 2 (amount) before slot 1 (symbol), matching the base constructor's
        // parameter order.
        super(bindingComponent, root, (TextView) bindings2[2], (TextView) bindings2[1]);
        ((RelativeLayout) bindings2[0]).setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
        // draw.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }
}
