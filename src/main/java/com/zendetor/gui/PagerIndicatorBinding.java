/*
 * Data binding for a layout with a title row, a close image, a MagicIndicator and a ViewPager; the
 * last three are handed to IndicatorPagerBinding. It has no bound expressions. invalidateAll sets
 * bit 0x1 and requests a rebind, executeBindings only clears the bits, and hasPendingBindings is
 * true until that pass.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PagerIndicatorBinding extends IndicatorPagerBinding {

    /**
     * Ids for slots 2 to 5 of the six-slot mapBindings array; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.id.llTitle, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.magic_indicator, 4);
        viewIdMap.put(R.id.viewPager, 5);
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Every id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (MagicIndicator) bindings[4], (ViewPager) bindings[5]);
        RelativeLayout llTitle = (RelativeLayout) bindings[2];
        Object boundView1 = bindings[1];
        if (boundView1 != null) {
            ImageView imageView = (ImageView) (View) boundView1;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding; the root's own layout tag was reset to null just
        // before.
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
            mDirtyFlags = 0x1L;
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
