/*
 * Resolves the views of the verification-code page once and exposes them as public fields. These
 * are the back button, the content column, the two logo images, the message, the code field, the
 * error card and text, and the resend label. The slot table in viewsWithIds tells mapBindings
 * where each id goes in a ten-entry array whose first entry is the root RelativeLayout. The
 * private constructor then reads the entries by those same indices. No variables or expressions
 * exist, so each rebind only clears the pending flag that invalidateAll set.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout connect_kit_confirm_verification_code_fragment: 10 slots, slot 0 the root (tag "layout/connect_kit_confirm_verification_code_fragment_0"), the others
 * the views with ids. Built by com.zendetor.connectkit.DataBinderMapperImpl.
 */
public class ConnectKitConfirmVerificationCodeFragmentBinding extends ViewDataBinding {
    /**
     * Indices 1 to 9 here must agree with the bindings[i] reads in the private constructor.
     */
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public final ImageView ivBack;
    public final LinearLayout llContent;
    public final ImageView ivLogoArc;
    public final ImageView ivLogo;
    public final TextView tvMessage;
    public final PNPasswordEditText etCode;
    public final MaterialCardView cvError;
    public final TextView tvError;
    public final TextView tvReSendCode;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.llContent, 2);
        viewsWithIds.put(R.id.ivLogoArc, 3);
        viewsWithIds.put(R.id.ivLogo, 4);
        viewsWithIds.put(R.id.tvMessage, 5);
        viewsWithIds.put(R.id.etCode, 6);
        viewsWithIds.put(R.id.cvError, 7);
        viewsWithIds.put(R.id.tvError, 8);
        viewsWithIds.put(R.id.tvReSendCode, 9);
    }

    public ConnectKitConfirmVerificationCodeFragmentBinding(DataBindingComponent component, View root) {
        // Ten entries: the root at 0 and the nine views with ids.
        this(component, root, mapBindings(component, root, 10, null, viewsWithIds));
    }

    private ConnectKitConfirmVerificationCodeFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.llContent = (LinearLayout) bindings[2];
        this.ivLogoArc = (ImageView) bindings[3];
        this.ivLogo = (ImageView) bindings[4];
        this.tvMessage = (TextView) bindings[5];
        // The code field is a custom view type; the cast needs the layout to declare exactly that
        // class at this id.
        this.etCode = (PNPasswordEditText) bindings[6];
        this.cvError = (MaterialCardView) bindings[7];
        this.tvError = (TextView) bindings[8];
        this.tvReSendCode = (TextView) bindings[9];
        // The root's marker tag is dropped before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.dirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only dirty state; there are no per-field bits to combine.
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
        // No variable ids exist for this layout, so every call is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so finishing a pass is just resetting the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
