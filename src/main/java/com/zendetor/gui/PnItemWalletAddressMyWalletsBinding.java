/*
 * Holds the icon, wallet name and address views of one own-wallet entry as fields for its adapter
 * to fill. The public constructor has the data binding runtime map the card root and three views
 * into a four-slot array. The private one copies slots 1 to 3 into the fields and schedules a
 * first pass. Each pass only clears the dirty flags, so what the row shows depends entirely on the
 * adapter.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of pn_item_wallet_address_my_wallets: one of the user's own wallets offered as a send
 * target (icon, name, address). Its adapter fills the views. No variables are bound.
 */
public final class PnItemWalletAddressMyWalletsBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 3; these numbers must match the casts in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivIcon;
    public final TextView tvWalletName;
    public final TextView tvWalletAddress;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvWalletName, 2);
        sViewsWithIds.put(R.id.tvWalletAddress, 3);
    }

    public PnItemWalletAddressMyWalletsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root MaterialCardView at 0 and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PnItemWalletAddressMyWalletsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivIcon = (ImageView) bindings[1];
        tvWalletName = (TextView) bindings[2];
        tvWalletAddress = (TextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 1, so hasPendingBindings stays true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable feeds the views, so resetting the flags is the entire pass.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
