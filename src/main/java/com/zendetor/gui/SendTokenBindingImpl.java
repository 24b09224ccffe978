/*
 * Binds the send-token layout. mapBindings fills a six-slot array using VIEW_ID_MAP, and the
 * constructor passes four of those slots to SendScrollBinding. The layout has no bound variables,
 * so setVariable accepts every id and executeBindings only clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class SendTokenBindingImpl extends SendScrollBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.close, 2);
        VIEW_ID_MAP.put(R.id.scrollView, 3);
        VIEW_ID_MAP.put(R.id.recyclerView, 4);
        VIEW_ID_MAP.put(R.id.mcvSend, 5);
    }

    /**
     * -1 at start, 1 after invalidateAll and 0 after executeBindings; hasPendingBindings is true
     * for any non-zero value.
     */
    public long mDirtyFlags = -1L;

    public SendTokenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    // Views are mapped once and then handed to the superclass.
    private SendTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass's order, not the slot order: close is slot 2, mcvSend 5,
        // recyclerView 4 and scrollView 3.
        super(bindingComponent, root, (AppCompatImageView)views[2], (MaterialCardView)views[5], (RecyclerView)views[4], (NestedScrollView)views[3]);
        ImageView imageView = (ImageView)views[1];
        ((FrameLayout)views[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, which schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
