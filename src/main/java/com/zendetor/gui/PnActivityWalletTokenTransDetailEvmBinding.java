/*
 * Resolves the EVM transaction detail screen's views into a seven-slot array and keeps five of
 * them as final fields. No variables are bound, so each pass only resets mDirtyFlags. Back, title
 * and container are placed by id. The user-name row and its text have no id entry and are read
 * from slots 4 and 5, whose binding tags the constructor clears before tagging the root with this
 * binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_activity_wallet_token_trans_detail_evm: back and the title of the transaction
 * detail screen, the row with the counterparty's address-book name, and the content container. No
 * variables are bound.
 */
public final class PnActivityWalletTokenTransDetailEvmBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final LinearLayout lUserName;
    public final TextView tvUserName;
    public final FrameLayout container;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // Container sits at slot 6, leaving 4 and 5 for the name row and its text, which have no
        // entry here.
        sViewsWithIds.put(R.id.container, 6);
    }

    public PnActivityWalletTokenTransDetailEvmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PnActivityWalletTokenTransDetailEvmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.lUserName = (LinearLayout) bindings[4];
        this.tvUserName = (TextView) bindings[5];
        this.container = (FrameLayout) bindings[6];
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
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
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }
}
