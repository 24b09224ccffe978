/*
 * Binds a layout whose root is a RelativeLayout to the view fields of BatchSendTokenItemBinding by
 * mapping view ids to slots in a bindings array. There are no variables or observed fields, so
 * executeBindings only clears the dirty flag. invalidateAll marks the binding dirty and requests a
 * rebind, and hasPendingBindings reports whether that flag is still set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class AmountInputBinding extends BatchSendTokenItemBinding {
    /**
     * Maps each view id to its index in the array built by mapBindings; index 0 is the root and
     * has no entry.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray iVar = new SparseIntArray();
        viewIdMap = iVar;
        iVar.put(R.id.ivIcon, 1);
        iVar.put(R.id.llSymbolAmount, 2);
        iVar.put(R.id.symbol, 3);
        iVar.put(R.id.amount, 4);
        iVar.put(R.id.mcvNFTBatchSend, 5);
        iVar.put(R.id.etUiAmount, 6);
        iVar.put(R.id.tvMax, 7);
    }

    public AmountInputBinding(DataBindingComponent component, View view) {
        // Eight slots cover the root at index 0 plus the seven mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private AmountInputBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Indices follow viewIdMap: 4 amount, 6 etUiAmount, 1 ivIcon, 3 symbol and 7 tvMax, passed
        // in the order the superclass constructor takes them.
        super(component, view, (TextView) bindings[4], (AppCompatEditText) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
        mDirtyFlags = -1;
        LinearLayout symbolAmountLayout = (LinearLayout) bindings[2];
        MaterialCardView batchSendCard = (MaterialCardView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Marks the new binding dirty so its first rebind runs once the views are attached.
        invalidateAll();
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override 
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
