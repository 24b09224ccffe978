/*
 * Holds the picture, name and amount views of one NFT change as fields, so the item provider can
 * fill them directly. The public constructor has the data binding runtime collect the card root
 * and three views into a four-slot array. The private one copies slots 1 to 3 into the fields. The
 * dirty-flag methods then only record whether a pass is pending, and no pass touches the views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of pn_item_trans_type_nft: one NFT change of a transaction (picture, name, amount).
 * The item provider fills the views. No variables are bound.
 */
public final class PnItemTransTypeNftBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView ivChangedNFT;
    public final TextView tvNftName;
    public final TextView tvNFTAmount;
    /**
     * All bits are set at the start, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivChangedNFT, 1);
        sViewsWithIds.put(R.id.tvNftName, 2);
        sViewsWithIds.put(R.id.tvNFTAmount, 3);
    }

    public PnItemTransTypeNftBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the card root at 0 plus the picture, name and amount at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PnItemTransTypeNftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivChangedNFT = (AppCompatImageView) bindings[1];
        tvNftName = (TextView) bindings[2];
        tvNFTAmount = (TextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view is bound to a variable.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
