/*
 * Data binding for the swap info panel. It looks up the layout's views into indexed slots once and
 * passes fifteen of them to the superclass, from the chain name, icon and close views to the fee,
 * countdown and continue views. Its only state is a dirty flag: construction and invalidateAll set
 * it, executeBindings clears it and hasPendingBindings tests it. It reports only one variable id
 * as handled.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class SwapInfoBinding extends SwapInfoBindingBase {
    /**
     * Maps view ids to slots two through nineteen; slot zero is read as the FrameLayout, and slot
     * one is not assigned by this map.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.llChainChange, 2);
        sparseIntArray.put(R.id.iv_icon, 3);
        sparseIntArray.put(R.id.chain_name, 4);
        sparseIntArray.put(R.id.close, 5);
        sparseIntArray.put(R.id.llSwapInfo, 6);
        sparseIntArray.put(R.id.ivFromToken, 7);
        sparseIntArray.put(R.id.tvFromValue, 8);
        sparseIntArray.put(R.id.ivToToken, 9);
        sparseIntArray.put(R.id.tvTo, 10);
        sparseIntArray.put(R.id.tvToValue, 11);
        sparseIntArray.put(R.id.mcvNetworkFee, 12);
        sparseIntArray.put(R.id.rlNetworkFee, 13);
        sparseIntArray.put(R.id.tvNetworkFeeTitle, 14);
        sparseIntArray.put(R.id.tvNetworkFee, 15);
        sparseIntArray.put(R.id.tvCountDown, 16);
        sparseIntArray.put(R.id.btContinue, 17);
        sparseIntArray.put(R.id.llCountDownInfo, 18);
        sparseIntArray.put(R.id.rlUpdatePrice, 19);
    }

    public SwapInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Twenty slots cover indices zero through nineteen, the highest index used in idToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, idToIndex));
    }

    // The view lookup runs once; its result is passed on to the super constructor.
    private SwapInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[17], (TextView) bindings[4], (AppCompatImageView) bindings[5], (FrameLayout) bindings[0], (ImageView) bindings[7], (AppCompatImageView) bindings[3], (ImageView) bindings[9], (LinearLayout) bindings[18], (LinearLayout) bindings[6], (MaterialCardView) bindings[12], (RelativeLayout) bindings[19], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[11]);
        // Every bit starts dirty, and invalidateAll then sets the flag to 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag, here 2, keeps hasPendingBindings true until executeBindings resets
            // it to zero.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 7 is reported as handled, although nothing is stored. Any other id
        // returns false, so the caller learns this layout does not take it.
        if (7 != i) {
            return false;
        }
        return true;
    }
}
