/*
 * Binding for a layout with a LinearLayout root and no bound variables, so binding only tracks
 * whether a rebind is pending. dirtyFlags is -1 after construction, 1 after invalidateAll and 0
 * after executeBindings; hasPendingBindings is true whenever it is non-zero, and all three touch
 * it under the instance lock.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding2 extends SimpleLayoutBinding {
    public long dirtyFlags;

    public SimpleLayoutBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, null);
        this.dirtyFlags = -1L;
        // mapBindings collects one view; index 0 is the root LinearLayout, whose tag is cleared
        // before setRootTag marks the root.
        LinearLayout linearLayout = (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted without being stored.
        return true;
    }
}
