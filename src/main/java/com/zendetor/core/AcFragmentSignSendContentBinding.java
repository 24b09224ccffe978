/*
 * Holds typed references to the views of the sign-send content screen: retry, error, progress and
 * ready panels, the password input and keyboard, and the title, content, fee and detail texts.
 * bind resolves these views into a 22-slot array through viewsWithIds and passes each slot to the
 * constructor, which stores it in a final field. It then tags the root and invalidates. The
 * binding accepts no variables, so a rebind only resets dirtyFlags, and callers work with the
 * fields directly.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import android.widget.RelativeLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import android.widget.TextView;
import android.view.View;
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView;

/**
 * Binding of layout ac_fragment_sign_send_content: 22 slots, slot 0 the root (tag "layout/ac_fragment_sign_send_content_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentSignSendContentBinding extends ViewDataBinding {
    /**
     * Id-to-slot table read by mapBindings; for example R.id.confirmButton maps to 17, so
     * bindings[17] becomes confirmButton.
     */
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout retryLayout;
    public final AppCompatButton confirmButton;
    public final ImageView ivDetails;
    public final AppCompatImageView ivRetry;
    public final VirtualKeyboardView keyboardView;
    public final LinearLayout signReadyContent;
    public final LinearLayout signingProgress;
    public final LinearLayout passwordPanel;
    public final LinearLayout detailsLayout;
    public final LottieAnimationView signingIndicator;
    public final PasswordInputLayout passwordInputLayout;
    public final RelativeLayout errorLayout;
    public final RelativeLayout rootLayout;
    public final SpinKitView spinKit;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvError;
    public final TextView passwordInputTitle;
    public final TextView tvFee;
    public final TextView setPaymentPwdButton;
    public final AppCompatTextView tvDetailTitle;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.retryLayout, 18);
        viewsWithIds.put(R.id.confirmButton, 17);
        viewsWithIds.put(R.id.ivDetails, 4);
        viewsWithIds.put(R.id.ivRetry, 20);
        viewsWithIds.put(R.id.keyboardView, 15);
        viewsWithIds.put(R.id.signReadyContent, 1);
        viewsWithIds.put(R.id.signingProgress, 19);
        viewsWithIds.put(R.id.passwordPanel, 11);
        viewsWithIds.put(R.id.detailsLayout, 2);
        viewsWithIds.put(R.id.signingIndicator, 16);
        viewsWithIds.put(R.id.passwordInputLayout, 12);
        viewsWithIds.put(R.id.errorLayout, 10);
        viewsWithIds.put(R.id.spinKit, 21);
        viewsWithIds.put(R.id.tvContent, 6);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.tvError, 14);
        viewsWithIds.put(R.id.passwordInputTitle, 13);
        viewsWithIds.put(R.id.tvFee, 8);
        viewsWithIds.put(R.id.setPaymentPwdButton, 9);
        viewsWithIds.put(R.id.tvDetailTitle, 3);
    }

    public AcFragmentSignSendContentBinding(DataBindingComponent component, View root, RelativeLayout retryLayout, AppCompatButton confirmButton, ImageView ivDetails, AppCompatImageView ivRetry, VirtualKeyboardView keyboardView, LinearLayout signReadyContent, LinearLayout signingProgress, LinearLayout passwordPanel, LinearLayout detailsLayout, LottieAnimationView signingIndicator, PasswordInputLayout passwordInputLayout, RelativeLayout errorLayout, RelativeLayout rootLayout, SpinKitView spinKit, TextView tvContent, TextView tvTitle, TextView tvError, TextView passwordInputTitle, TextView tvFee, TextView setPaymentPwdButton, AppCompatTextView tvDetailTitle) {
        // The final 0 registers no observable fields, which matches onFieldChange always returning
        // false.
        super(component, root, 0);
        this.retryLayout = retryLayout;
        this.confirmButton = confirmButton;
        this.ivDetails = ivDetails;
        this.ivRetry = ivRetry;
        this.keyboardView = keyboardView;
        this.signReadyContent = signReadyContent;
        this.signingProgress = signingProgress;
        this.passwordPanel = passwordPanel;
        this.detailsLayout = detailsLayout;
        this.signingIndicator = signingIndicator;
        this.passwordInputLayout = passwordInputLayout;
        this.errorLayout = errorLayout;
        this.rootLayout = rootLayout;
        this.spinKit = spinKit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvError = tvError;
        this.passwordInputTitle = passwordInputTitle;
        this.tvFee = tvFee;
        this.setPaymentPwdButton = setPaymentPwdButton;
        this.tvDetailTitle = tvDetailTitle;
        // All bits set, so a freshly built binding reports pending work until executeBindings
        // runs.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_sign_send_content through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentSignSendContentBinding bind(View root) {
        // 22 is the array length; each index must stay within it, which the highest mapped slot,
        // 21 for spinKit, does.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 22, null, viewsWithIds);
        // Arguments must follow the constructor's parameter order, not slot order: retryLayout
        // comes from slot 18, confirmButton from 17, and rootLayout from slot 0, the root itself.
        // If a mapped view is absent, its slot is null and the field is null.
        AcFragmentSignSendContentBinding binding = new AcFragmentSignSendContentBinding(null, root, (RelativeLayout) bindings[18], (AppCompatButton) bindings[17], (ImageView) bindings[4], (AppCompatImageView) bindings[20], (VirtualKeyboardView) bindings[15], (LinearLayout) bindings[1], (LinearLayout) bindings[19], (LinearLayout) bindings[11], (LinearLayout) bindings[2], (LottieAnimationView) bindings[16], (PasswordInputLayout) bindings[12], (RelativeLayout) bindings[10], (RelativeLayout) bindings[0], (SpinKitView) bindings[21], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[9], (AppCompatTextView) bindings[3]);
        // Tags the root view with this binding so the binding can later be found from that view.
        binding.setRootTag(root);
        // Runs after construction and tagging, and queues the first executeBindings.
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
        // Locked because invalidateAll, hasPendingBindings and executeBindings may run on
        // different threads and all touch dirtyFlags.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any non-zero value, so both the initial -1L and the 1L from invalidateAll
            // count as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so setting any variable reports false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (see the 0 in the constructor), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only bind step is to mark the binding clean; all view content is set by callers
            // through the public fields.
            this.dirtyFlags = 0L;
        }
    }
}
