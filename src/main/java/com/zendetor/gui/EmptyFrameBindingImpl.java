/*
 * Data binding for a layout whose only bound view is its root FrameLayout and which declares no
 * variables, so binding work reduces to a dirty flag.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class EmptyFrameBindingImpl extends ContainerBinding {
    /**
     * Starts nonzero so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public EmptyFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, and slot 0 is the root frame handed to the base class.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent,
                root, 1, null, null)[0]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
