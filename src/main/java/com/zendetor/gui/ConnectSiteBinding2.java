/*
 * Data binding for the connect-site card with a RelativeLayout root. The constructor maps the tree
 * into an 8-slot array and passes the agree and cancel cards, the close icon and the website text
 * to the base class. The title, connect-site row and content row are cast into locals and not
 * kept. Without variables, binding only toggles a dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class ConnectSiteBinding2 extends CardPairBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding as pending from construction; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.rl_connect_site, 3);
        sparseIntArray.put(R.id.tvConnectWebSite, 4);
        sparseIntArray.put(R.id.rl_content, 5);
        sparseIntArray.put(R.id.btnCancel, 6);
        sparseIntArray.put(R.id.btnAgree, 7);
    }

    public ConnectSiteBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ConnectSiteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        // Base arguments in order: slot 7 (btnAgree), slot 6 (btnCancel), slot 1 (iv_close), slot
        // 4 (tvConnectWebSite).
        super(bindingComponent, root, (MaterialCardView) bindings2[7], (MaterialCardView) bindings2[6], (AppCompatImageView) bindings2[1], (TextView) bindings2[4]);
        // Slots 3, 5 and 2 are cast into locals, so a layout whose views have other types fails
        // here with ClassCastException.
        RelativeLayout connectSiteLayout = (RelativeLayout) bindings2[3];
        RelativeLayout contentLayout = (RelativeLayout) bindings2[5];
        TextView titleView = (TextView) bindings2[2];
        ((RelativeLayout) bindings2[0]).setTag((Object) null);
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so an unknown variable is never reported as unhandled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
