/*
 * Gives the phone sign-in page typed access to its eleven views: the country row, the code label,
 * the number card and field, two continue controls with their spinners, and the error row.
 * mapBindings scans the inflated tree once and fills an array indexed by the slots in
 * viewsWithIds, with the root at index 0. The private constructor casts each entry to its field.
 * Because the layout binds no variables, dirtyFlags is only a pending marker: invalidateAll sets
 * it to 1 and asks for a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ck_fm_phone_login: 11 slots, slot 0 the root (tag "layout/ck_fm_phone_login_0"), the others
 * the views with ids. Built by com.zendetor.connectkit.DataBinderMapperImpl.
 */
public class CkFmPhoneLoginBinding extends ViewDataBinding {
    /**
     * Resource id to array index for every view with an id; the indices 1 to 10 match the casts in
     * the private constructor.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout llCountry;
    public final TextView tvPhoneCode;
    public final MaterialCardView mcvPhone;
    public final EditText etPhone;
    public final AppCompatImageView ivContinue;
    public final LottieAnimationView lottieLoadingIv;
    public final RelativeLayout rlError;
    public final TextView tvErrorMsgPhone;
    public final MaterialCardView mcvPhoneContinue;
    public final LottieAnimationView lottieLoading;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llCountry, 1);
        viewsWithIds.put(R.id.tvPhoneCode, 2);
        viewsWithIds.put(R.id.mcvPhone, 3);
        viewsWithIds.put(R.id.etPhone, 4);
        viewsWithIds.put(R.id.ivContinue, 5);
        viewsWithIds.put(R.id.lottieLoadingIv, 6);
        viewsWithIds.put(R.id.rlError, 7);
        viewsWithIds.put(R.id.tvErrorMsgPhone, 8);
        viewsWithIds.put(R.id.mcvPhoneContinue, 9);
        viewsWithIds.put(R.id.lottieLoading, 10);
    }

    public CkFmPhoneLoginBinding(DataBindingComponent component, View root) {
        // 11 is the root plus the ten mapped views; a smaller count would leave an index outside
        // the array.
        this(component, root, mapBindings(component, root, 11, null, viewsWithIds));
    }

    private CkFmPhoneLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each cast fails with ClassCastException if the layout's view at that index is of another
        // type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.llCountry = (LinearLayout) bindings[1];
        this.tvPhoneCode = (TextView) bindings[2];
        this.mcvPhone = (MaterialCardView) bindings[3];
        this.etPhone = (EditText) bindings[4];
        this.ivContinue = (AppCompatImageView) bindings[5];
        this.lottieLoadingIv = (LottieAnimationView) bindings[6];
        this.rlError = (RelativeLayout) bindings[7];
        this.tvErrorMsgPhone = (TextView) bindings[8];
        this.mcvPhoneContinue = (MaterialCardView) bindings[9];
        this.lottieLoading = (LottieAnimationView) bindings[10];
        // Removes the marker tag left on the root so that setRootTag can attach this binding to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.dirtyFlags = -1L;
        // Starts with one pending pass; requestRebind schedules the executeBindings that clears
        // it.
        invalidateAll();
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
        // Read under the same lock that invalidateAll and executeBindings write under, so a
        // concurrent pass is seen consistently.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable of that id exists in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
