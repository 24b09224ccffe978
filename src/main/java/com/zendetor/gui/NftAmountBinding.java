/*
 * Data binding for the NFT amount editor row. It looks up the layout's views into indexed slots
 * once and hands eight of them to the superclass: the amount, input, image, icon, name, add, minus
 * and type views. It holds no variables; its only state is a dirty flag that construction and
 * invalidateAll set, executeBindings clears and hasPendingBindings tests.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class NftAmountBinding extends AmountEditHolder {
    public long dirtyFlags;

    /**
     * Maps view ids to slots one through twelve; slot zero is not listed here and is read as the
     * RelativeLayout whose tag the constructor clears.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.rlCard, 1);
        sparseIntArray.put(R.id.iv3d, 2);
        sparseIntArray.put(R.id.mcvIcon, 3);
        sparseIntArray.put(R.id.ivIcon, 4);
        sparseIntArray.put(R.id.llSymbolAmount, 5);
        sparseIntArray.put(R.id.name, 6);
        sparseIntArray.put(R.id.type, 7);
        sparseIntArray.put(R.id.amount, 8);
        sparseIntArray.put(R.id.mcvNFTBatchSend, 9);
        sparseIntArray.put(R.id.tvMinus, 10);
        sparseIntArray.put(R.id.etUiAmount, 11);
        sparseIntArray.put(R.id.tvAdd, 12);
    }

    public NftAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices zero through twelve, the highest index used in idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idToIndex));
    }

    // The view lookup runs once; its result is passed on to the super constructor.
    private NftAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[8],
                (EditText) bindings[11],
                (AppCompatImageView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[7]);
        // Every bit starts dirty, and invalidateAll then narrows the flag to 1.
        this.dirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including -1 from the constructor and 1 from
            // invalidateAll.
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
