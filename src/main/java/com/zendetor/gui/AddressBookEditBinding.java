/*
 * Binds the address-book edit layout. A static table gives each view ID a slot,
 * ViewDataBinding.mapBindings fills a 16-slot array from the view tree, and the private
 * constructor passes those slots to the base class as typed views. The layout has no binding
 * variables, so the dirty-flag methods only track whether a rebind is pending: invalidateAll marks
 * one and executeBindings clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class AddressBookEditBinding extends ActivityDataBindingBase {
    /**
     * Maps a view ID to its index in the array that mapBindings returns. Slots 0 and 1 are not in
     * this map; the constructor reads them as the root layout and an optional image view.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(R.id.toolbar, 2);
        map.put(R.id.ivClose, 3);
        map.put(R.id.tv_title, 4);
        map.put(R.id.iv_icon, 5);
        map.put(R.id.tvAddressTips, 6);
        map.put(R.id.mcvAddress, 7);
        map.put(R.id.etAddress, 8);
        map.put(R.id.iv_scan, 9);
        map.put(R.id.tv_address_error, 10);
        map.put(R.id.mcvName, 11);
        map.put(R.id.etName, 12);
        map.put(R.id.btDelete, 13);
        map.put(R.id.mcvSave, 14);
        map.put(R.id.btSave, 15);
    }

    /**
     * Starts at -1 so a new binding reports pending work. invalidateAll later sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public AddressBookEditBinding(DataBindingComponent component, View view) {
        // 16 is the slot count, one more than the highest index in viewIdMap. Adding a view with
        // index 16 would need this size raised.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIdMap));
    }

    private AddressBookEditBinding(DataBindingComponent component, View view, Object[] objects) {
        // The argument order must match the base constructor. Each cast must match the view type
        // at that slot, or ClassCastException is thrown.
        super(component, view, (AppCompatButton) objects[13], (EditText) objects[8], (EditText) objects[12], (AppCompatImageView) objects[3], (ImageView) objects[5], (AppCompatImageView) objects[9], (MaterialCardView) objects[7], (MaterialCardView) objects[11], (MaterialCardView) objects[14], (TextView) objects[10], (TextView) objects[6], (TextView) objects[4]);
        TextView btSave = (TextView) objects[15];
        Toolbar toolbarAddressBook = (Toolbar) objects[2];
        if (objects[1] != null) {
            ImageView imageView = (ImageView) (View) objects[1];
        }
        RelativeLayout root = (RelativeLayout) objects[0];
        // The root's own tag is cleared, then setRootTag attaches this binding to the root view.
        root.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true. requestRebind then
            // schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId, although no variable is stored.
        return true;
    }
}
