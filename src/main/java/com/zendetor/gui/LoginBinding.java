/*
 * Data binding for a login layout with a network chooser, a private-key field, a wallet-name field
 * and a login button. The public constructor maps the view tree into a 16-slot array using
 * viewIdIndices, and the private constructor hands the typed views to LoginBindingBase. No
 * variables or observed fields are bound, so executeBindings only clears the dirty flags.
 * invalidateAll sets a single flag and requests a rebind, and hasPendingBindings reports whether
 * any flag is still set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class LoginBinding extends LoginBindingBase {

    public long dirtyFlags;

    public LoginBinding(DataBindingComponent component, View view) {
        // 16 is the slot count. Slots 3 to 15 come from viewIdIndices, while slots 0, 1 and 2 (the
        // root, rlContainer and the included view) are not listed there.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIdIndices));
    }

    private LoginBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (AppCompatButton) objects[15], (AppCompatEditText) objects[11], (AppCompatEditText) objects[14], (AppCompatImageView) objects[8], (ImageView) objects[6], (AppCompatImageView) objects[4], (MaterialCardView) objects[10], (MaterialCardView) objects[13], (MaterialCardView) objects[5], (RelativeLayout) objects[1], (TextView) objects[7]);
        AppCompatButton btLogin = (AppCompatButton) objects[15];
        AppCompatEditText etPrivateKey = (AppCompatEditText) objects[11];
        AppCompatEditText etWalletName = (AppCompatEditText) objects[14];
        AppCompatImageView ivArrow = (AppCompatImageView) objects[8];
        ImageView ivChainIcon = (ImageView) objects[6];
        AppCompatImageView ivClose = (AppCompatImageView) objects[4];
        MaterialCardView mcvPrivateKey = (MaterialCardView) objects[10];
        MaterialCardView mcvWalletName = (MaterialCardView) objects[13];
        MaterialCardView rlChooseNetwork = (MaterialCardView) objects[5];
        RelativeLayout rlContainer = (RelativeLayout) objects[1];
        Toolbar toolbar = (Toolbar) objects[3];
        TextView tvChainName = (TextView) objects[7];
        TextView tvPrivateKey = (TextView) objects[9];
        TextView tvWalletName = (TextView) objects[12];
        // Argument order must match the LoginBindingBase constructor parameters.
        // All bits set marks everything dirty until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // The root and rlContainer carry plain tags used while mapping; they are cleared once the
        // views are in the array.
        constraintLayout.setTag(null);
        // The included view at index 2 must be an ImageView
        Object included = objects[2];
        if (included != null) {
            ImageView includedView = (ImageView) (View) included;
        }
        super.rlContainer.setTag(null);
        // setRootTag attaches this binding to the root view so it can later be looked up from that
        // view; invalidateAll then schedules the first binding pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The write is synchronized on this, like the reads in hasPendingBindings and
        // invalidateAll, so every access to dirtyFlags uses the same lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction onward until executeBindings has run, and again
            // after each invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i5) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int arg1, Object arg2) {
        // Every variable id is accepted, and the value is ignored.
        return true;
    }

    /**
     * Maps layout view ids to slot indices in the array filled by mapBindings. These indices must
     * match the casts in the private constructor, e.g. btLogin at 15 is read as objects[15].
     */
    public static final SparseIntArray viewIdIndices;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIdIndices = sViewsWithIds;
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rlChooseNetwork, 5);
        sViewsWithIds.put(R.id.ivChainIcon, 6);
        sViewsWithIds.put(R.id.tvChainName, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
        sViewsWithIds.put(R.id.tvPrivateKey, 9);
        sViewsWithIds.put(R.id.mcvPrivateKey, 10);
        sViewsWithIds.put(R.id.etPrivateKey, 11);
        sViewsWithIds.put(R.id.tvWalletName, 12);
        sViewsWithIds.put(R.id.mcvWalletName, 13);
        sViewsWithIds.put(R.id.etWalletName, 14);
        sViewsWithIds.put(R.id.btLogin, 15);
    }
}
