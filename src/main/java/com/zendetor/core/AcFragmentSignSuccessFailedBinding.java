/*
 * Binds the result layout for a sign attempt: a status image, title and message texts, and a
 * face-pay enable button. bind maps 5 slots, with slot 0 as the root and slots 1 to 4 as the
 * id-bearing views, and passes four of them to the constructor. It then tags the root and requests
 * a rebind; the rebind does no more than clear dirtyFlags, since no variables or observables
 * exist.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_fragment_sign_success_failed: 5 slots, slot 0 the root (tag "layout/ac_fragment_sign_success_failed_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentSignSuccessFailedBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public final AppCompatButton btEnableFacePay;
    public final ImageView ivStatus;
    public final TextView tvMessage;
    public final TextView tvTitle;
    public long dirtyFlags;

    static {
        // Slot numbers here must match the indices bind reads, e.g. btEnableFacePay at 4 and
        // ivStatus at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btEnableFacePay, 4);
        viewsWithIds.put(R.id.ivStatus, 1);
        viewsWithIds.put(R.id.tvMessage, 3);
        viewsWithIds.put(R.id.tvTitle, 2);
    }

    public AcFragmentSignSuccessFailedBinding(DataBindingComponent component, View root, AppCompatButton btEnableFacePay, ImageView ivStatus, TextView tvMessage, TextView tvTitle) {
        // No local observable fields are registered, so the binding never rebinds on data change.
        super(component, root, 0);
        this.btEnableFacePay = btEnableFacePay;
        this.ivStatus = ivStatus;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        // Starts with every bit set so the binding counts as pending until its first
        // executeBindings.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_sign_success_failed through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentSignSuccessFailedBinding bind(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, viewsWithIds);
        // Parameter order is btEnableFacePay, ivStatus, tvMessage, tvTitle, so the call reads
        // slots 4, 1, 3, 2 in that order.
        AcFragmentSignSuccessFailedBinding binding = new AcFragmentSignSuccessFailedBinding(null, root, (AppCompatButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
            // Written under the lock shared with hasPendingBindings and executeBindings so the
            // flag is read and written consistently.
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
        // No variable ids exist for this layout, so every call is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind sets no view content; it only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
