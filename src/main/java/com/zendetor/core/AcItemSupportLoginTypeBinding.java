/*
 * Binds a single login-type item holding one icon inside a root layout and passes both to
 * LoginTypeItemBinding. bind maps 2 slots: slot 0 is the root and slot 1 the icon from
 * viewsWithIds. It then tags the root and invalidates. dirtyFlags is the only state and goes from
 * -1L to 1L on invalidateAll and to 0L after executeBindings.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.View;

/**
 * Binding of layout ac_item_support_login_type: 2 slots, slot 0 the root (tag "layout/ac_item_support_login_type_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcItemSupportLoginTypeBinding extends LoginTypeItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Only the icon needs an id entry; 1 is its slot and also the highest index, so the array
        // length of 2 covers it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
    }

    public AcItemSupportLoginTypeBinding(DataBindingComponent component, View root, ImageView ivIcon, RelativeLayout rootLayout) {
        // The icon and root layout are held by the superclass.
        super(component, root, ivIcon, rootLayout);
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_item_support_login_type through the auth mapper (same as DataBindingUtil.bind). */
    public static AcItemSupportLoginTypeBinding bind(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 2, null, viewsWithIds);
        // The constructor takes ivIcon before rootLayout, so slot 1 comes first in the call and
        // slot 0 second.
        AcItemSupportLoginTypeBinding binding = new AcItemSupportLoginTypeBinding(null, root, (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    /** The views of an inflated layout by slot (public for the module's mapper). */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work pending before requestRebind, so hasPendingBindings is true once the
            // rebind is queued.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so every id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Ends the pending state; hasPendingBindings reports false until invalidateAll runs
            // again.
            this.dirtyFlags = 0L;
        }
    }
}
