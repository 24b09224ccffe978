/*
 * Binds the QR scanner layout. mapBindings fills an 8-slot array with the root RelativeLayout and
 * seven id-mapped views, and seven of those views are passed to BaseQrScannerBinding. No variables
 * are bound, so a rebind only clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

public final class QrScannerBinding extends BaseQrScannerBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, found by its
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scannerView, 1);
        sViewsWithIds.put(R.id.ivScanForeground, 2);
        sViewsWithIds.put(R.id.tvScanTips, 3);
        sViewsWithIds.put(R.id.btScanPic, 4);
        sViewsWithIds.put(R.id.btConnectedSite, 5);
        sViewsWithIds.put(R.id.cameraPermissionDeniedPlaceholder, 6);
        sViewsWithIds.put(R.id.closeImageView, 7);
    }

    public QrScannerBinding(DataBindingComponent bindingComponent, View root) {
        // Computing the array inside the this(...) call lets mapBindings run before the superclass
        // constructor, which Java requires to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match BaseQrScannerBinding's constructor parameters; slot 6, the
        // camera-permission placeholder, is not passed.
        super(bindingComponent, root,
                (MaterialCardView) bindings[5],
                (AppCompatButton) bindings[4],
                (AppCompatImageView) bindings[7],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[2],
                (CodeScannerView) bindings[1],
                (TextView) bindings[3]);
        TextView cameraPermissionDeniedPlaceholder = (TextView) bindings[6];
        // rootLayout is the base-class field set from slot 0; its layout tag is cleared after the
        // lookup.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind; executeBindings later resets the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; only the dirty flag is cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
