/*
 * Concrete binding for a layout whose only bound view is a RelativeLayout root. It has no
 * variables or observed fields, so a single dirty flag records whether a rebind is pending, and
 * executing the bindings just clears it.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class RelativeLayoutDataBinding extends SimpleLayoutBinding {
    /**
     * Starts at -1, which leaves every bit dirty until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public RelativeLayoutDataBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one bound view from the root, and slot 0 is the RelativeLayout
        // handed to the superclass.
        super(bindingComponent, root, (RelativeLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int type) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        // No variable is stored here; true is returned for any fieldId.
        return true;
    }
}
