/*
 * Concrete data binding for a layout whose only mapped view is a FrameLayout and which has no
 * variables. A single dirty bit tracks whether a rebind is pending. The constructor and
 * invalidateAll set the bit and request a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports it.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class EmptyFrameBinding extends FrameLayoutBinding {
    public long dirtyFlags;

    public EmptyFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings scans one view slot; slot 0 is the FrameLayout handed to the base class.
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything, so a caller never sees a variable
        // rejected.
        return true;
    }
}
