/*
 * Binding for a transaction screen header held in a FrameLayout root, with a title text, a close
 * icon, a close button and a LinearLayout container. No variable reaches the views, so
 * executeBindings only clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class TransactionTitleBinding extends ActionButtonLayoutBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // The ids go to slots 2 to 5; slot 0 is the root and slot 1 has no id, so it is filled
        // only from a tagged view and may be null.
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.llTransContainer, 4);
        sparseIntArray.put(R.id.btClose, 5);
    }

    public TransactionTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idMap));
    }

    private TransactionTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass gets btClose as the button, close as the icon, the root frame and
        // llTransContainer.
        super(dataBindingComponent, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[3], (FrameLayout) bindings[0], (LinearLayout) bindings[4]);
        TextView titleView = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        this.containerFrame.setTag(null);
        Object iconBinding = bindings[1];
        // Slot 1 is checked for null before the cast because nothing in idMap guarantees that it
        // is filled.
        if (iconBinding != null) {
            ImageView iconView = (ImageView) (View) iconBinding;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit this class uses for a full rebind; hasPendingBindings stays true until
            // executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted; any other id returns false, which tells the caller the
        // variable was not handled.
        if (7 != i) {
            return false;
        }
        String value = (String) obj;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
