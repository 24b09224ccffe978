/*
 * Holds the five views of one wallet row as fields: icon, name, address, selection mark and
 * options button. The view holder fills them and attaches its own listeners. The public
 * constructor has the data binding runtime collect them from the root into a six-slot array, and
 * the private one copies slots 1 to 5 into the fields. After that the dirty-flag methods only
 * record whether a pass is pending; a pass writes nothing.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of pn_item_wallet: one wallet row (icon, name, address, selection mark and options).
 * Its view holder fills the views. No variables are bound.
 */
public final class PnItemWalletBinding extends ViewDataBinding {
    /**
     * Maps each view id to a slot from 1 to 5; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivWalletIcon;
    public final TextView tvWalletName;
    public final TextView tvAddress;
    public final ImageView ivSelectStatus;
    public final ImageView ivOption;
    /**
     * All bits are set at the start, so the binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivWalletIcon, 1);
        sViewsWithIds.put(R.id.tvWalletName, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.ivSelectStatus, 4);
        sViewsWithIds.put(R.id.ivOption, 5);
    }

    public PnItemWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the card root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PnItemWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivWalletIcon = (ImageView) bindings[1];
        tvWalletName = (TextView) bindings[2];
        tvAddress = (TextView) bindings[3];
        ivSelectStatus = (ImageView) bindings[4];
        ivOption = (ImageView) bindings[5];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass that only clears it again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
