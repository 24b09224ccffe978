/*
 * Binding for the wallet detail layout that finds its close, wallet info, icon, name, address,
 * export and logout views and hands them to the base. It binds no data into views, so
 * executeBindings only clears the dirty flags. invalidateAll sets bit 2 and requests a rebind; the
 * constructor calls it, so one empty pass always follows creation.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class WalletDetailBinding extends WalletDetailBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.rlWalletInfo, 3);
        viewIds.put(R.id.ivWalletIcon, 4);
        viewIds.put(R.id.tvWalletName, 5);
        viewIds.put(R.id.tvAddress, 6);
        viewIds.put(R.id.btExportPrivateKey, 7);
        viewIds.put(R.id.btLogout, 8);
    }

    public WalletDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 slots cover indices 0 to 8: the root at 0 and the views listed in viewIds at 2 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private WalletDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index must match viewIds: 7 export, 8 logout, 2 close, 4 icon, 3 info card, 6
        // address, 5 name; a wrong index casts the wrong view.
        super(dataBindingComponent, view, (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (AppCompatImageView) bindings[2], (ImageView) bindings[4], (MaterialCardView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        // Starts with all bits set; invalidateAll below narrows this to 2.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the synchronized read in hasPendingBindings.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean bl = false;
            if (l != 0L) return true;
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; hasPendingBindings stays true until the next
            // executeBindings clears them.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 7 is accepted, and other ids return false. Its value must be a String
        // or null, or the cast throws ClassCastException.
        if (7 != n) return false;
        object = (CharSequence)((String)object);
        return true;
    }

}
