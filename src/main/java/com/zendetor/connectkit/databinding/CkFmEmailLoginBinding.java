/*
 * Holds typed references to the views of the email login layout. The static viewsWithIds gives
 * each view id its slot, mapBindings fills an array from the root view, and the private
 * constructor casts each slot into its field. The layout takes no variables, so setVariable and
 * onFieldChange always return false. The only state that changes is dirtyFlags: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings sets it back to 0.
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
 * Binding of layout ck_fm_email_login: 9 slots, slot 0 the root (tag "layout/ck_fm_email_login_0"), the others
 * the views with ids. Built by com.zendetor.connectkit.DataBinderMapperImpl.
 */
public class CkFmEmailLoginBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 8 and must stay below the size of 9 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final MaterialCardView mcvEmail;
    public final EditText etEmail;
    public final AppCompatImageView ivContinue;
    public final LottieAnimationView lottieLoadingIv;
    public final RelativeLayout rlError;
    public final TextView tvErrorMsgEmail;
    public final MaterialCardView mcvEmailContinue;
    public final LottieAnimationView lottieLoading;
    /**
     * Zero means no rebind is pending; reads and writes after construction happen under
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mcvEmail, 1);
        viewsWithIds.put(R.id.etEmail, 2);
        viewsWithIds.put(R.id.ivContinue, 3);
        viewsWithIds.put(R.id.lottieLoadingIv, 4);
        viewsWithIds.put(R.id.rlError, 5);
        viewsWithIds.put(R.id.tvErrorMsgEmail, 6);
        viewsWithIds.put(R.id.mcvEmailContinue, 7);
        viewsWithIds.put(R.id.lottieLoading, 8);
    }

    public CkFmEmailLoginBinding(DataBindingComponent component, View root) {
        // 9 is the root plus eight views with ids, so every slot of the array gets filled.
        this(component, root, mapBindings(component, root, 9, null, viewsWithIds));
    }

    private CkFmEmailLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each cast fails with ClassCastException if the layout's view types change.
        this.rootLayout = (LinearLayout) bindings[0];
        this.mcvEmail = (MaterialCardView) bindings[1];
        this.etEmail = (EditText) bindings[2];
        this.ivContinue = (AppCompatImageView) bindings[3];
        this.lottieLoadingIv = (LottieAnimationView) bindings[4];
        this.rlError = (RelativeLayout) bindings[5];
        this.tvErrorMsgEmail = (TextView) bindings[6];
        this.mcvEmailContinue = (MaterialCardView) bindings[7];
        this.lottieLoading = (LottieAnimationView) bindings[8];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so that the view leads back to its binding.
        setRootTag(root);
        // invalidateAll at once replaces -1 with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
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
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
            this.dirtyFlags = 0L;
        }
    }
}
