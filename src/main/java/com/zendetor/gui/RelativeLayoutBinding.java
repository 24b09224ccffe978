/*
 * Data binding for a RelativeLayout root that holds no variables and binds no expressions.
 * dirtyFlags only records whether a rebind is pending. It starts non-zero, invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class RelativeLayoutBinding extends WalletNftDetailBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags holds the binding's own monitor.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        return true;
    }

    public RelativeLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects two views from the layout: index 0 is the root RelativeLayout
        // passed to the superclass, and index 1 is an ImageView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private RelativeLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (RelativeLayout) mapBindings[0]);
        this.rootLayout.setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        // Registering the root tag lets the binding be looked up from its view.
        setRootTag(view);
        invalidateAll();
    }
}
