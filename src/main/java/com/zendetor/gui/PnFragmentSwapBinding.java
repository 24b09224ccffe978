/*
 * Exposes the single FrameLayout container of the swap layout and keeps a one-bit dirty state with
 * nothing bound. mapBindings fills a two-slot array holding the root and the container. The
 * constructor stores slot 1, clears the root's tag and invalidates, and the resulting pass only
 * resets the flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_fragment_swap: the container the swap page is placed in. No variables are bound.
 */
public final class PnFragmentSwapBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flWebContainer;
    public long mDirtyFlags = -1L;

    static {
        // The layout id webContainer lands in slot 1 and is exposed as the field flWebContainer.
        sViewsWithIds.put(R.id.webContainer, 1);
    }

    public PnFragmentSwapBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PnFragmentSwapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flWebContainer = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false
            // afterwards.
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
            // Replaces the initial -1 with 1 so that a single rebind pass is scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
