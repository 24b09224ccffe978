/*
 * Data binding for a language list item whose root is a card holding a text view and an image
 * view. It binds no variables, so its only state is a dirty flag that says whether a rebind is
 * pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class LanguageItemBinding extends LanguageItemBindingBase {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;

        // Slots 1 and 2 receive these ids, and slot 0 holds the MaterialCardView root.
        ids.put(R.id.tvLanguage, 1);
        ids.put(R.id.ivSelectStatus, 2);
    }

    public LanguageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                viewIdMap);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[2];
        TextView textView = (TextView) mapBindings[1];
        ((MaterialCardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; nothing is written to any view.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind; hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
