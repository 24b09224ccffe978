/*
 * Data binding for a layout with no bound variables. It observes no fields and reports every
 * variable id as accepted. dirtyFlags records whether a rebind is pending. invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class PNDataBindingImpl extends BindingBase {
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PNDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Three view slots are mapped from the root, and the two RelativeLayout tags are cleared
        // once the views have been found.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((RelativeLayout) objArr[0]).setTag(null);
        ((RelativeLayout) objArr[1]).setTag(null);
        Object imageObject = objArr[2];
        if (imageObject != null) {
            ImageView imageView = (ImageView) (View) imageObject;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
