/*
 * Concrete binding for the address book layout, which has views but no variables. The static table
 * maps three view ids to slots 1 to 3 of a four-slot array filled by mapBindings, and slot 0 is
 * the untagged root. Because nothing is bound, the dirty-flag cycle is minimal: invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings just clears the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of pn_activity_address_book: the back icon, the tab indicator and the pager of the address
 * book pages. No variables are bound.
 */
public final class AddressBookActivityBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView back;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;
    /**
     * Starts at -1 so the binding counts as pending before the first pass. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public AddressBookActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddressBookActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        back = (AppCompatImageView) bindings[1];
        magicIndicator = (MagicIndicator) bindings[2];
        viewPager = (ViewPager) bindings[3];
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        // No observable fields exist, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected.
        return false;
    }
}
