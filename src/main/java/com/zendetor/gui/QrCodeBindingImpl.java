/*
 * Binds a QR layout whose root FrameLayout becomes the container. The ids close and ivQr take
 * slots 2 and 3 of the four-slot array that mapBindings fills. setVariable accepts only variable
 * id 7 and stores nothing, so executeBindings just clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class QrCodeBindingImpl extends AbstractQrBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.close, 2);
        VIEW_ID_MAP.put(R.id.ivQr, 3);
    }

    /**
     * -1 at creation. invalidateAll sets it to 2, executeBindings clears it to 0, and
     * hasPendingBindings reports any non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public QrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // Views are mapped once and then handed to the superclass.
    private QrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (FrameLayout) views[0]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[2];
        ImageView imageView = (ImageView) views[3];
        // The container is slot 0; its tag is cleared before setRootTag stores this binding on the
        // root.
        container.setTag(null);
        // Slot 1 has no entry in VIEW_ID_MAP, and the cast reference is kept only in this local.
        ImageView imageView1 = (ImageView) views[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The result tells the caller whether the id belongs to this layout: true for 7 and false
        // for any other id.
        boolean variableSet = true;
        // Variable 7 is accepted but has no bound expression in this layout
        if (7 == variableId) {
            String rightOptIcon = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
