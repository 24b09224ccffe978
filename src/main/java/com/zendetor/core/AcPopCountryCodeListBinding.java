package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.view.View;

/**
 * Binding of layout ac_pop_country_code_list: 2 slots, slot 0 the root (tag "layout/ac_pop_country_code_list_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcPopCountryCodeListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = null;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public AcPopCountryCodeListBinding(DataBindingComponent component, View root, RelativeLayout rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_pop_country_code_list through the auth mapper (same as DataBindingUtil.bind). */
    public static AcPopCountryCodeListBinding bind(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 2, null, null);
        AcPopCountryCodeListBinding binding = new AcPopCountryCodeListBinding(null, root, (RelativeLayout) bindings[0]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
