/*
 * Data binding for the wallet-name edit dialog layout. Its views are found by id at construction,
 * and it has no binding expressions to evaluate. A binding pass only clears dirtyFlags, so pending
 * state is just whether invalidateAll has run since the last pass.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class WalletNameEditBinding extends ViewBindingBase {

    /**
     * Id lookups fill slots 2 to 7: close, name card, name field, cancel button, confirm card and
     * confirm button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.mcvWalletName, 3);
        sViewsWithIds.put(R.id.etWalletName, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.mcvConfirm, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }

    public WalletNameEditBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 8 covers the root at slot 0, a tagged view at slot 1 and the six id slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private WalletNameEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot choices matter: 5 is the cancel button, 2 the close icon, 4 the name field, 0 the
        // root frame and 6 the confirm card.
        super(dataBindingComponent, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[4], (FrameLayout) bindings[0], (MaterialCardView) bindings[6]);
        // Clears the root's binding tag now that mapping is done.
        rootLayout.setTag(null);
        Object boundView = bindings[1];
        if (boundView != null) {
            ImageView imageView = (ImageView) (View) boundView;
        }
        setRootTag(view);
        // Sets bit 2 so a first pass is scheduled, although that pass only clears flags.
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, clearing the flags completes the pass.
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding ever sets.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted, and its value must be a String or the cast throws
        // ClassCastException. The value isn't kept, and any other id returns false.
        if (7 != i) {
            return false;
        }
        String value = (String) obj;
        return true;
    }

}
