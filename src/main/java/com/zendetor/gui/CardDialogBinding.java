/*
 * Data binding class for a card dialog layout that has no bound variables: it locates the close
 * icon, title, content text and two card buttons by id and hands them to CardDialogBindingBase.
 * Its dirty-flag methods only record whether a rebind is pending, because executeBindings has
 * nothing to set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class CardDialogBinding extends CardDialogBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout, so the ids here start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a new binding reports pending work; 0 means there is nothing left to
     * rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
    }

    public CardDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the size of the slot array: the root plus the six ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private CardDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in id order: agree button (6),
        // cancel button (5), content text (4), close icon (1), title (2).
        super(dataBindingComponent, view, (MaterialCardView) bindings[6], (MaterialCardView) bindings[5], (TextView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, before setRootTag attaches this
        // binding to the view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind then schedules executeBindings, which
            // resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id, so no id is reported as unknown.
        return true;
    }
}
