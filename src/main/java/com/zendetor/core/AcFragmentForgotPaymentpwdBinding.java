/*
 * Gives typed access to two views of the ac_fragment_forgot_paymentpwd layout: a button and a
 * remaining-text label. bind has ViewDataBinding.mapBindings fill a five-entry array, with
 * viewsWithIds placing btForgot at slot 4 and tvRemain at slot 2, and casts those two slots into
 * the constructor. The binding carries no variables, and a lock-guarded dirty flag tracks whether
 * a rebind is pending.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_fragment_forgot_paymentpwd: 5 slots, slot 0 the root (tag "layout/ac_fragment_forgot_paymentpwd_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentForgotPaymentpwdBinding extends ViewDataBinding {
    /**
     * Slots must agree with bind: tvRemain at 2 is read as bindings[2].
     */
    public static final SparseIntArray viewsWithIds;
    public final AppCompatButton btForgot;
    public final TextView tvRemain;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btForgot, 4);
        viewsWithIds.put(R.id.tvRemain, 2);
    }

    public AcFragmentForgotPaymentpwdBinding(DataBindingComponent component, View root, AppCompatButton btForgot, TextView tvRemain) {
        super(component, root, 0);
        this.btForgot = btForgot;
        this.tvRemain = tvRemain;
        // Starting at -1L keeps hasPendingBindings true until the first executeBindings.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_forgot_paymentpwd through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentForgotPaymentpwdBinding bind(View root) {
        // Five entries because btForgot's slot 4 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, viewsWithIds);
        AcFragmentForgotPaymentpwdBinding binding = new AcFragmentForgotPaymentpwdBinding(null, root, (AppCompatButton) bindings[4], (TextView) bindings[2]);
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
        // The flag is set under the lock first, so a rebind that runs afterwards sees pending
        // work.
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
            // With nothing to bind, clearing the flag is all a rebind does.
            this.dirtyFlags = 0L;
        }
    }
}
