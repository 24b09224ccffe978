/*
 * Binds the ac_fragment_restore_masterpwd layout and hands its twelve view references to the
 * FragmentRestoreBinding constructor. bind has ViewDataBinding.mapBindings fill a 14-entry array,
 * with viewsWithIds assigning the slots, then casts each slot to its declared view type in
 * constructor order. There are no variables or observed fields. The instance-locked dirtyFlags
 * marks pending work: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_fragment_restore_masterpwd: 14 slots, slot 0 the root (tag "layout/ac_fragment_restore_masterpwd_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentRestoreMasterpwdBinding extends FragmentRestoreBinding {
    /**
     * Slot numbers here are the indexes bind reads back, e.g. restoreButton at 11 is bindings[11].
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.restoreButton, 11);
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.passwordInput, 7);
        viewsWithIds.put(R.id.showPwdButton, 8);
        viewsWithIds.put(R.id.actionLayout, 12);
        viewsWithIds.put(R.id.progressView, 3);
        viewsWithIds.put(R.id.lottieView, 13);
        viewsWithIds.put(R.id.passwordCard, 6);
        viewsWithIds.put(R.id.inputLabel, 5);
        viewsWithIds.put(R.id.errorText, 9);
        viewsWithIds.put(R.id.tipsText, 10);
        viewsWithIds.put(R.id.titleText, 4);
        viewsWithIds.put(R.id.contentLayout, 1);
    }

    public AcFragmentRestoreMasterpwdBinding(DataBindingComponent component, View root, AppCompatButton restoreButton, AppCompatImageView closeButton, EditText passwordInput, AppCompatImageView showPwdButton, LinearLayout actionLayout, LinearLayout progressView, LottieAnimationView lottieView, MaterialCardView passwordCard, TextView inputLabel, TextView errorText, TextView tipsText, AppCompatTextView titleText) {
        // Views are passed by position, so this order must match the FragmentRestoreBinding
        // constructor.
        super(component, root, restoreButton, closeButton, passwordInput, showPwdButton, actionLayout, progressView, lottieView, passwordCard, inputLabel, errorText, tipsText, titleText);
        // All bits set means hasPendingBindings is true until the first executeBindings.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_restore_masterpwd through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentRestoreMasterpwdBinding bind(View root) {
        // 14 entries because lottieView's slot 13 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 14, null, viewsWithIds);
        // closeButton (slot 2) and showPwdButton (slot 8) share the type AppCompatImageView, so
        // swapping their indexes would still compile; titleText must be an AppCompatTextView, or
        // the cast throws.
        AcFragmentRestoreMasterpwdBinding binding = new AcFragmentRestoreMasterpwdBinding(null, root, (AppCompatButton) bindings[11], (AppCompatImageView) bindings[2], (EditText) bindings[7], (AppCompatImageView) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (LottieAnimationView) bindings[13], (MaterialCardView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (AppCompatTextView) bindings[4]);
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
        // requestRebind follows the locked write, so the flag is already set when a rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, whether 1L or the initial -1L, means a rebind is outstanding.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only clears the flag.
            this.dirtyFlags = 0L;
        }
    }
}
