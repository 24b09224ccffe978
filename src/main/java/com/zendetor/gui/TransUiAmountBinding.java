/*
 * Binding for a small card layout holding a changed-token icon and an amount text, which it finds
 * through viewIds; it has no bound variables. It follows the usual dirty-flag steps: invalidateAll
 * sets bit 1 and requests a rebind, and executeBindings only clears the flags because there is no
 * data to push into views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class TransUiAmountBinding extends BaseDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ivChangedToken, 1);
        viewIds.put(R.id.tvTransUIAmount, 2);
    }

    public TransUiAmountBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root card at 0 plus the two views found by id at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private TransUiAmountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        // Starts with all bits set; invalidateAll right after narrows this to 1.
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the synchronized read in hasPendingBindings.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean bl = false;
            if (l != 0L) return true;
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Returns true for any id and ignores the value; this binding holds no variables.
        return true;
    }
}
