/*
 * Binds one country-code list row: a flag text, a country name, a phone code and the root layout,
 * all stored by CountryCodeItemBinding. bind maps 4 slots, with the root at 0 and the three texts
 * at 1 to 3, and reorders them to the constructor's parameter order. State is limited to
 * dirtyFlags, which the invalidate, pending-check and execute methods share under the instance
 * lock.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_item_country_code: 4 slots, slot 0 the root (tag "layout/ac_item_country_code_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcItemCountryCodeBinding extends CountryCodeItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // tvFlag goes to slot 1, tvName to 2 and tvPhoneCode to 3; the root takes slot 0 without
        // an entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPhoneCode, 3);
        viewsWithIds.put(R.id.tvFlag, 1);
        viewsWithIds.put(R.id.tvName, 2);
    }

    public AcItemCountryCodeBinding(DataBindingComponent component, View root, RelativeLayout rootLayout, TextView tvPhoneCode, TextView tvFlag, TextView tvName) {
        // The views are kept in the superclass fields, not here.
        super(component, root, rootLayout, tvPhoneCode, tvFlag, tvName);
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_item_country_code through the auth mapper (same as DataBindingUtil.bind). */
    public static AcItemCountryCodeBinding bind(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, viewsWithIds);
        // Worked order: the parameters are rootLayout, tvPhoneCode, tvFlag and tvName, so the call
        // reads bindings[0], [3], [1] and [2]. Swapping two TextView slots would still compile but
        // would show the flag where the name belongs.
        AcItemCountryCodeBinding binding = new AcItemCountryCodeBinding(null, root, (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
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
            // 1L makes hasPendingBindings true until the scheduled executeBindings clears it.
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
            // Nothing to bind, so the flag reset is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
}
