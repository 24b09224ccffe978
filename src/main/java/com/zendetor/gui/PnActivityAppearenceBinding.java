/*
 * Resolves the appearance screen's views from the inflated tree and hands the close icon and the
 * list to ImageListBinding; with no variables, each binding pass only resets the dirty flags. The
 * constructor maps the tree into six slots through sViewsWithIds, clears the root's tag, tags the
 * root with this binding and calls invalidateAll. That marks the binding dirty and requests the
 * first pass, which executeBindings then completes.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of pn_activity_appearence: a toolbar with the close icon and title, and the list of
 * appearance choices. Slot 0 is the root, slot 1 the optional logo; the rest come by id.
 */
public final class PnActivityAppearenceBinding extends ImageListBinding {
    /**
     * View id to slot index, which mapBindings uses to place each found view in the array; the
     * constructor reads slots 2 to 5 through these entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public PnActivityAppearenceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PnActivityAppearenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView title = (TextView) bindings[4];
        // Slot 1 can be null when the tree has no logo view, so its cast is guarded.
        if (bindings[1] != null) {
            ImageView logo = (ImageView) bindings[1];
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }
}
