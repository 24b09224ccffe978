/*
 * Gives typed access to the placeholder layout shown while sign-send content loads: a shimmer
 * container and a payment-password hint button. bind maps 13 slots but reads only slot 1 for
 * shimmerLayout and slot 10 for paymentPwdHint. The binding holds no variables, and its only state
 * is dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import io.supercharge.shimmerlayout.ShimmerLayout;
import android.view.View;

/**
 * Binding of layout ac_fragment_sign_send_content_loading: 13 slots, slot 0 the root (tag "layout/ac_fragment_sign_send_content_loading_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentSignSendContentLoadingBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public final AppCompatButton paymentPwdHint;
    public final ShimmerLayout shimmerLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.paymentPwdHint goes to slot 10 and R.id.shimmerLayout to slot 1; the constructor
        // reads these two slots.
        viewsWithIds.put(R.id.paymentPwdHint, 10);
        viewsWithIds.put(R.id.shimmerLayout, 1);
    }

    public AcFragmentSignSendContentLoadingBinding(DataBindingComponent component, View root, AppCompatButton paymentPwdHint, ShimmerLayout shimmerLayout) {
        // Zero observable fields, so onFieldChange is never asked to react to a change.
        super(component, root, 0);
        this.paymentPwdHint = paymentPwdHint;
        this.shimmerLayout = shimmerLayout;
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_sign_send_content_loading through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentSignSendContentLoadingBinding bind(View root) {
        // 13 is the array length; it must exceed the largest slot read (10), or the index on the
        // next line goes out of bounds.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 13, null, viewsWithIds);
        // Parameter order is paymentPwdHint then shimmerLayout, so slot 10 comes before slot 1 in
        // the call.
        AcFragmentSignSendContentLoadingBinding binding = new AcFragmentSignSendContentLoadingBinding(null, root, (AppCompatButton) bindings[10], (ShimmerLayout) bindings[1]);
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
            // Any non-zero value counts as pending, which covers the -1L from construction and the
            // 1L from invalidateAll.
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
            // Resets under the lock so a concurrent invalidateAll is not lost half-way; there are
            // no expressions to apply.
            this.dirtyFlags = 0L;
        }
    }
}
