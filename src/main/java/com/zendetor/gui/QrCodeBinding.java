/*
 * Data binding class for a QR code layout: it finds the close icon, container and QR image views
 * and passes them to NftListItemBinding. It accepts a single variable id, 7, and its flag methods
 * only record whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class QrCodeBinding extends NftListItemBinding {
    /**
     * Only slots 2 and 3 are looked up by id here; mapBindings fills a four-slot array, and slot 0
     * holds the container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ivQr, 3);
    }

    public QrCodeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private QrCodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters: close icon (2), container (0), QR image (3).
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (FrameLayout) bindings[0], (ImageView) bindings[3]);
        // Clears the container's tag after lookup, before setRootTag ties this binding to the
        // view.
        this.container.setTag(null);
        Object obj = bindings[1];
        if (obj != null) {
            ImageView imageView = (ImageView) (View) obj;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returning false for any id other than 7 tells the binding framework the variable is not
        // in this layout; id 7 must carry a String, or the cast throws.
        if (7 != i) {
            return false;
        }
        String str = (String) obj;
        return true;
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
            // Bit 2 is the pending flag here; any non-zero value keeps hasPendingBindings true
            // until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
