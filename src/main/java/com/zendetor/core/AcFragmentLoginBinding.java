/*
 * Binds the ac_fragment_login layout, whose 21 view references are handed to the
 * LoginFragmentBinding constructor rather than kept in fields here. bind has
 * ViewDataBinding.mapBindings fill a 28-entry array, with viewsWithIds giving each id-bearing view
 * its slot, then casts those slots in the order the constructor expects. No variables are
 * declared, so setVariable and onFieldChange always return false. dirtyFlags, guarded by the
 * instance lock, is set by the constructor and invalidateAll, and cleared by executeBindings.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_fragment_login: 28 slots, slot 0 the root (tag "layout/ac_fragment_login_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentLoginBinding extends LoginFragmentBinding {
    /**
     * Each slot here must match an index cast in bind, e.g. etCode at 21 becomes the
     * PNPasswordEditText read from bindings[21].
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etCode, 21);
        viewsWithIds.put(R.id.etPhoneOrEmail, 11);
        viewsWithIds.put(R.id.ivBack, 27);
        viewsWithIds.put(R.id.ivLogo, 2);
        viewsWithIds.put(R.id.llCountryChoice, 7);
        viewsWithIds.put(R.id.loadingGroup, 5);
        viewsWithIds.put(R.id.llSupportLogin, 19);
        viewsWithIds.put(R.id.sendLoading, 16);
        viewsWithIds.put(R.id.verifyLoading, 25);
        // The view with id rootLayout takes slot 6, separate from the layout root at slot 0.
        viewsWithIds.put(R.id.rootLayout, 6);
        viewsWithIds.put(R.id.mcvSend, 13);
        viewsWithIds.put(R.id.mcvVerify, 23);
        viewsWithIds.put(R.id.rvSupportLogin, 18);
        viewsWithIds.put(R.id.errorGroup, 17);
        viewsWithIds.put(R.id.tvPhoneCode, 10);
        viewsWithIds.put(R.id.tvFlag, 8);
        viewsWithIds.put(R.id.errorText, 12);
        viewsWithIds.put(R.id.tvSendAgain, 22);
        viewsWithIds.put(R.id.tvDescription, 4);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvCodeError, 26);
    }

    public AcFragmentLoginBinding(DataBindingComponent component, View root, PNPasswordEditText etCode, EditText etPhoneOrEmail, AppCompatImageView ivBack, ImageView ivLogo, LinearLayout llCountryChoice, LinearLayout loadingGroup, LinearLayout llSupportLogin, LottieAnimationView sendLoading, LottieAnimationView verifyLoading, MaterialCardView rootLayout, MaterialCardView mcvSend, MaterialCardView mcvVerify, RecyclerView rvSupportLogin, RelativeLayout errorGroup, TextView tvPhoneCode, TextView tvFlag, TextView errorText, TextView tvSendAgain, TextView tvDescription, TextView tvTitle, TextView tvCodeError) {
        // Argument order must match the LoginFragmentBinding constructor exactly, since views are
        // passed on by position.
        super(component, root, etCode, etPhoneOrEmail, ivBack, ivLogo, llCountryChoice, loadingGroup, llSupportLogin, sendLoading, verifyLoading, rootLayout, mcvSend, mcvVerify, rvSupportLogin, errorGroup, tvPhoneCode, tvFlag, errorText, tvSendAgain, tvDescription, tvTitle, tvCodeError);
        // -1L sets every bit, so the binding reports pending bindings until executeBindings runs.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_login through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentLoginBinding bind(View root) {
        // 28 entries because the highest slot read, ivBack, is 27.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 28, null, viewsWithIds);
        // Positions follow the constructor. Swapping two slots of the same type, such as the
        // LottieAnimationView slots 16 and 25, would still compile but would give sendLoading and
        // verifyLoading each other's view.
        AcFragmentLoginBinding binding = new AcFragmentLoginBinding(null, root, (PNPasswordEditText) bindings[21], (EditText) bindings[11], (AppCompatImageView) bindings[27], (ImageView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[19], (LottieAnimationView) bindings[16], (LottieAnimationView) bindings[25], (MaterialCardView) bindings[6], (MaterialCardView) bindings[13], (MaterialCardView) bindings[23], (RecyclerView) bindings[18], (RelativeLayout) bindings[17], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[22], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[26]);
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
        // Runs after the flag is set, so the scheduled rebind finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit remains, including the constructor's -1L.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so none is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag ends the pending state.
            this.dirtyFlags = 0L;
        }
    }
}
