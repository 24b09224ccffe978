/*
 * Binds the currency-select item layout. mapBindings finds the card root, tvCurrency and
 * ivSelectStatus, but no variables are bound, so a rebind only clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CurrencySelectItemBinding extends AbstractPlainBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root card, found by its
     * tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set so the binding counts as dirty until the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrency, 1);
        sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }

    public CurrencySelectItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Three slots: the root plus the two ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        AppCompatImageView ivSelectStatus = (AppCompatImageView) bindings[2];
        TextView tvCurrency = (TextView) bindings[1];

        MaterialCardView cardRoot = (MaterialCardView) bindings[0];
        // Clears the tag the layout put on the root card once mapBindings has located the card.
        cardRoot.setTag(null);

        // Links the root view to this binding so data-binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind; hasPendingBindings stays true until
     * executeBindings resets the flag to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports every variable id as accepted even though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; the flag is only cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
