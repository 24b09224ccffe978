/*
 * Data binding for a layout whose root is a CoordinatorLayout. Its two buttons are passed to
 * DualButtonBinding, and a close image and a card are only looked up. Construction maps the views,
 * tags the root and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only clears the dirty flags, because no view here gets a bound value, so
 * hasPendingBindings reports true until that first pass runs.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class BinanceInstallBinding extends DualButtonBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slots 0 and 1 are
     * not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.btCancel, 3);
        viewIdMap.put(R.id.btInstall, 4);
        viewIdMap.put(R.id.mcvBinance, 5);
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        boolean variableSet = true;
        // Id 7 is the only variable this binding reports as handled; any other id returns false.
        if (7 == i) {
            String value = (String) obj;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    public BinanceInstallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private BinanceInstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4]);
        AppCompatImageView close = (AppCompatImageView) bindings[2];
        MaterialCardView mcvBinance = (MaterialCardView) bindings[5];
        Object boundView1 = bindings[1];
        if (boundView1 != null) {
            ImageView imageView = (ImageView) (View) boundView1;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
