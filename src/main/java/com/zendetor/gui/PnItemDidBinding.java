/*
 * Exposes the card, icon and currency text of one DID item through the fields of its
 * CurrencyItemBindingBase parent, filled from the array that mapBindings builds over the root. No
 * variable reaches the views, because setVariable rejects every id. executeBindings only reads and
 * clears the dirty flags, so all of the item's content comes from the code that holds the binding.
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
 * Binding for pn_item_did: one DID card (icon and text). The adapter colours and fills it; no variables are bound.
 */
public final class PnItemDidBinding extends CurrencyItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvCurrency, 2);
    }

    public PnItemDidBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PnItemDidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, so the card handed to the parent and the root are one
        // object.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags under one lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 2 rather than ORing it, so any earlier bits are dropped; the value is
            // nonzero, so hasPendingBindings turns true.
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
