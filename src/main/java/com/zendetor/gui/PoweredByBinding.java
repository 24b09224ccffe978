/*
 * Data binding for a RelativeLayout root that holds a powered-by image, a toolbar with a close
 * button and title, and a RecyclerView. It hands the close button and the list to its base class.
 * It binds no variables, so executeBindings, hasPendingBindings and invalidateAll only manage a
 * single pending flag.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class PoweredByBinding extends ListItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor calls invalidateAll, which leaves 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.powerby, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public PoweredByBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the 6 views once, here, so that the resulting array can be handed to the super
        // constructor. That call must be the first statement of the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private PoweredByBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Index 3 is the close icon and index 5 is the list, matching the ids registered in
        // sViewsWithIds. Index 0 is the root.
        super(dataBindingComponent, view, (AppCompatImageView) os[3], (RecyclerView) os[5]);
        AppCompatImageView ivClose = (AppCompatImageView) os[3];
        Object child = os[1];
        // Index 1 may be null when the image is absent from the inflated layout.
        if (child != null) {
            ImageView imageView = (ImageView) child;
        }
        RecyclerView recyclerView = (RecyclerView) os[5];
        Toolbar toolbar = (Toolbar) os[2];
        TextView tvTitle = (TextView) os[4];
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the rebind runs.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
