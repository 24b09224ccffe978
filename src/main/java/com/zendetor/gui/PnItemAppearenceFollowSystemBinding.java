/*
 * Gives the follow-system row's name text, explanation text and check-mark image as fields, so an
 * adapter can fill them and toggle the mark itself. The public constructor has the data binding
 * runtime collect the root and three views into a four-slot array. The private one copies slots 1
 * to 3 into the fields. After that the dirty-flag methods only record whether a pass is pending,
 * and a pass changes no view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of pn_item_appearence_follow_system: the "follow system" row with its explanation and
 * the check mark. No variables are bound.
 */
public final class PnItemAppearenceFollowSystemBinding extends ViewDataBinding {
    /**
     * The slot numbers 1 to 3 here must match the casts in the private constructor, or a view is
     * cast to the wrong type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvName;
    public final TextView tvContent;
    public final AppCompatImageView ivSelectStatus;
    /**
     * All bits are set at the start, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.ivSelectStatus, 3);
    }

    public PnItemAppearenceFollowSystemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the card root at 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PnItemAppearenceFollowSystemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvName = (TextView) bindings[1];
        tvContent = (TextView) bindings[2];
        ivSelectStatus = (AppCompatImageView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass, which only clears that flag again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every id, telling the caller that this layout has no variable by that
        // id.
        return false;
    }
}
