/*
 * Gives typed access to twenty views of the ac_fragment_set_masterpwd layout and stores them in
 * its own final fields. bind has ViewDataBinding.mapBindings fill a 26-entry array, with
 * viewsWithIds giving each id-bearing view its slot, then casts the slots in the order the
 * constructor lists its parameters. The binding declares no variables and observes no fields. One
 * long dirty flag, guarded by the instance lock, is shared by the construction, invalidation and
 * rebind methods.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_fragment_set_masterpwd: 26 slots, slot 0 the root (tag "layout/ac_fragment_set_masterpwd_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentSetMasterpwdBinding extends ViewDataBinding {
    /**
     * Slot numbers here must match the indexes cast in bind, e.g. pwdEdit at 10 is read from
     * bindings[10].
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The four AppCompatButton fields come from slots 25, 19, 6 and 5 in that order.
     */
    public final AppCompatButton backButton;
    public final AppCompatButton nextButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton skipButton;
    /**
     * The two EditText fields come from slots 10 and 14, each with a show toggle at 11 and 15.
     */
    public final EditText pwdEdit;
    public final EditText confirmEdit;
    public final AppCompatImageView showPwdButton;
    public final AppCompatImageView showConfirmButton;
    public final LinearLayout forceStepLayout;
    public final LinearLayout skipStepLayout;
    public final LinearLayout hintLayout;
    public final LottieAnimationView lottieView;
    public final RelativeLayout masterPwdStepLayout;
    public final MaterialCardView pwdCard;
    public final MaterialCardView confirmCard;
    /**
     * pwdError, confirmError, errorTip and tipsText are all TextView, filled from slots 12, 16, 18
     * and 17.
     */
    public final TextView pwdError;
    public final TextView confirmError;
    public final TextView errorTip;
    public final TextView tipsText;
    public final AppCompatTextView titleText;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // backButton's slot 25 is the highest, which sets the array size of 26 used in bind.
        viewsWithIds.put(R.id.backButton, 25);
        viewsWithIds.put(R.id.nextButton, 19);
        viewsWithIds.put(R.id.cancelButton, 6);
        viewsWithIds.put(R.id.skipButton, 5);
        viewsWithIds.put(R.id.pwdEdit, 10);
        viewsWithIds.put(R.id.confirmEdit, 14);
        viewsWithIds.put(R.id.showPwdButton, 11);
        viewsWithIds.put(R.id.showConfirmButton, 15);
        viewsWithIds.put(R.id.forceStepLayout, 3);
        viewsWithIds.put(R.id.skipStepLayout, 7);
        viewsWithIds.put(R.id.hintLayout, 24);
        viewsWithIds.put(R.id.lottieView, 21);
        viewsWithIds.put(R.id.masterPwdStepLayout, 20);
        viewsWithIds.put(R.id.pwdCard, 9);
        viewsWithIds.put(R.id.confirmCard, 13);
        viewsWithIds.put(R.id.pwdError, 12);
        viewsWithIds.put(R.id.confirmError, 16);
        viewsWithIds.put(R.id.errorTip, 18);
        viewsWithIds.put(R.id.tipsText, 17);
        viewsWithIds.put(R.id.titleText, 8);
        viewsWithIds.put(R.id.contentLayout, 1);
    }

    public AcFragmentSetMasterpwdBinding(DataBindingComponent component, View root, AppCompatButton backButton, AppCompatButton nextButton, AppCompatButton cancelButton, AppCompatButton skipButton, EditText pwdEdit, EditText confirmEdit, AppCompatImageView showPwdButton, AppCompatImageView showConfirmButton, LinearLayout forceStepLayout, LinearLayout skipStepLayout, LinearLayout hintLayout, LottieAnimationView lottieView, RelativeLayout masterPwdStepLayout, MaterialCardView pwdCard, MaterialCardView confirmCard, TextView pwdError, TextView confirmError, TextView errorTip, TextView tipsText, AppCompatTextView titleText) {
        // 0 tells ViewDataBinding that no observable local fields exist, which fits onFieldChange
        // always returning false.
        super(component, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
        this.skipButton = skipButton;
        this.pwdEdit = pwdEdit;
        this.confirmEdit = confirmEdit;
        this.showPwdButton = showPwdButton;
        this.showConfirmButton = showConfirmButton;
        this.forceStepLayout = forceStepLayout;
        this.skipStepLayout = skipStepLayout;
        this.hintLayout = hintLayout;
        this.lottieView = lottieView;
        this.masterPwdStepLayout = masterPwdStepLayout;
        this.pwdCard = pwdCard;
        this.confirmCard = confirmCard;
        this.pwdError = pwdError;
        this.confirmError = confirmError;
        this.errorTip = errorTip;
        this.tipsText = tipsText;
        this.titleText = titleText;
        // -1L sets every bit, so hasPendingBindings stays true until executeBindings clears it.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_set_masterpwd through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentSetMasterpwdBinding bind(View root) {
        // 26 entries span slots 0 to 25.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 26, null, viewsWithIds);
        // Several parameters share a type, such as the four buttons and four TextViews, so a wrong
        // index still compiles but wires the wrong view into a field.
        AcFragmentSetMasterpwdBinding binding = new AcFragmentSetMasterpwdBinding(null, root, (AppCompatButton) bindings[25], (AppCompatButton) bindings[19], (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (EditText) bindings[10], (EditText) bindings[14], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[24], (LottieAnimationView) bindings[21], (RelativeLayout) bindings[20], (MaterialCardView) bindings[9], (MaterialCardView) bindings[13], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[17], (AppCompatTextView) bindings[8]);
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
        // requestRebind is called after the lock is released; the flag is already 1L when the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined here, so every call reports the variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a rebind only resets the flag to 0.
            this.dirtyFlags = 0L;
        }
    }
}
