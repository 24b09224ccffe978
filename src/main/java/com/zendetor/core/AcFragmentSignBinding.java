/*
 * Gives typed access to the views of the ac_fragment_sign layout, including the root itself as a
 * RelativeLayout. bind has ViewDataBinding.mapBindings fill a nine-entry array, with viewsWithIds
 * placing eight child views at slots 1 to 8 and the root at slot 0, and passes the cast slots to
 * the constructor. statusView and rootLayout name the same root view. A lock-guarded dirty flag
 * records pending work, which invalidateAll sets and executeBindings clears.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import com.zendetor.auth.ui.sign.widget.ForgotPaymentPwdView;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.RelativeLayout;
import com.zendetor.auth.ui.sign.widget.SignSendContentView;
import com.zendetor.auth.ui.sign.widget.SignSendContentViewLoading;
import com.zendetor.auth.ui.sign.widget.SignSettingView;
import com.zendetor.auth.ui.sign.widget.SignSuccessFailedView;
import android.view.View;

/**
 * Binding of layout ac_fragment_sign: 9 slots, slot 0 the root (tag "layout/ac_fragment_sign_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentSignBinding extends ViewDataBinding {
    /**
     * Slots 1 to 8 are listed here, and bind reads each back at the same index, e.g. retryView at
     * 7 as bindings[7]; the root is not listed because it occupies slot 0.
     */
    public static final SparseIntArray viewsWithIds;
    public final AppCompatImageView cancelButton;
    public final ForgotPaymentPwdView retryView;
    public final LinearLayout titleView;
    public final LottieAnimationView footerView;
    public final RelativeLayout rootLayout;
    public final SignSettingView signModeView;
    public final SignSendContentView sendContentView;
    public final SignSendContentViewLoading loadingView;
    public final SignSuccessFailedView facePayView;
    /**
     * Filled only from rootLayout in the constructor, so it has no slot of its own.
     */
    public final RelativeLayout statusView;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cancelButton, 2);
        viewsWithIds.put(R.id.retryView, 7);
        viewsWithIds.put(R.id.titleView, 1);
        viewsWithIds.put(R.id.footerView, 8);
        viewsWithIds.put(R.id.signModeView, 3);
        viewsWithIds.put(R.id.sendContentView, 4);
        viewsWithIds.put(R.id.loadingView, 5);
        viewsWithIds.put(R.id.facePayView, 6);
    }

    public AcFragmentSignBinding(DataBindingComponent component, View root, AppCompatImageView cancelButton, ForgotPaymentPwdView retryView, LinearLayout titleView, LottieAnimationView footerView, RelativeLayout rootLayout, SignSettingView signModeView, SignSendContentView sendContentView, SignSendContentViewLoading loadingView, SignSuccessFailedView facePayView) {
        super(component, root, 0);
        this.cancelButton = cancelButton;
        this.retryView = retryView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
        this.signModeView = signModeView;
        this.sendContentView = sendContentView;
        this.loadingView = loadingView;
        this.facePayView = facePayView;
        // statusView and rootLayout therefore point to one object, the view from slot 0.
        this.statusView = rootLayout;
        // -1L keeps hasPendingBindings true from construction until the first executeBindings.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_sign through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentSignBinding bind(View root) {
        // Nine entries cover slots 0 to 8; footerView at 8 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 9, null, viewsWithIds);
        // bindings[0] is the layout root, so the root must be a RelativeLayout or this cast throws
        // ClassCastException.
        AcFragmentSignBinding binding = new AcFragmentSignBinding(null, root, (AppCompatImageView) bindings[2], (ForgotPaymentPwdView) bindings[7], (LinearLayout) bindings[1], (LottieAnimationView) bindings[8], (RelativeLayout) bindings[0], (SignSettingView) bindings[3], (SignSendContentView) bindings[4], (SignSendContentViewLoading) bindings[5], (SignSuccessFailedView) bindings[6]);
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
        // Scheduling happens after the locked write, so the rebind sees the flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including -1L, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so change notices are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, the rebind only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }
}
