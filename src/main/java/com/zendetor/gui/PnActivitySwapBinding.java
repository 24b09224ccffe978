/*
 * Resolves the swap screen's views into a 42-slot array and passes 37 of them by position to
 * SwapBinding; the class binds no variables. The constructor clears the binding tags of the views
 * found without an id and of the root, then tags the root with this binding and requests a first
 * pass. executeBindings completes that pass by only resetting mDirtyFlags.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_activity_swap. No variables are bound.
 */
public final class PnActivitySwapBinding extends SwapBinding {
    /**
     * Slots 9, 11, 12, 15, 20, 24, 25, 28, 34, 36 and 38 have no entry here and are the ones whose
     * tags the constructor clears; slots 1, 16, 19 and 27 are not read at all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.llChainChange, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvChainName, 5);
        sViewsWithIds.put(R.id.ivChainArrow, 6);
        sViewsWithIds.put(R.id.llSwapMode, 7);
        sViewsWithIds.put(R.id.rlSwapModeNormal, 8);
        sViewsWithIds.put(R.id.rlSwapModeFusion, 10);
        sViewsWithIds.put(R.id.llTopToken, 13);
        sViewsWithIds.put(R.id.ivTopTokenIcon, 14);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.llMax, 18);
        sViewsWithIds.put(R.id.ivSwapFromTo, 21);
        sViewsWithIds.put(R.id.llBottomToken, 22);
        sViewsWithIds.put(R.id.ivBottomTokenIcon, 23);
        sViewsWithIds.put(R.id.tvRate, 26);
        sViewsWithIds.put(R.id.tvPriceImpact, 29);
        sViewsWithIds.put(R.id.ivPriceTip, 30);
        sViewsWithIds.put(R.id.llSlippageChoice, 31);
        sViewsWithIds.put(R.id.tvSlippage, 32);
        sViewsWithIds.put(R.id.ivSlippageTip, 33);
        sViewsWithIds.put(R.id.tvNetworkFee, 35);
        sViewsWithIds.put(R.id.tvCountDown, 37);
        sViewsWithIds.put(R.id.btApprove, 39);
        sViewsWithIds.put(R.id.btSwapToken, 40);
        sViewsWithIds.put(R.id.webContainer, 41);
    }

    public PnActivitySwapBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the array's slot count; it must exceed 41, the highest index read, or the private
        // constructor's array access fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private PnActivitySwapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, so adding or removing a view means changing this list and the
        // slot numbers above together; the literal 0 is the count of observed local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7], (RelativeLayout) bindings[8], (TextView) bindings[9], (RelativeLayout) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (ImageView) bindings[14], (TextView) bindings[15], (AppCompatEditText) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[20], (ImageView) bindings[21], (LinearLayout) bindings[22], (ImageView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[29], (ImageView) bindings[30], (LinearLayout) bindings[31], (TextView) bindings[32], (ImageView) bindings[33], (LinearLayout) bindings[34], (TextView) bindings[35], (LinearLayout) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (AppCompatButton) bindings[39], (AppCompatButton) bindings[40], (FrameLayout) bindings[41]);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[34]).setTag(null);
        ((View) bindings[36]).setTag(null);
        ((View) bindings[38]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding only after every child tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable exists on this layout, so every id is declined with false.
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
            // One bit is enough with no variables: it only means a pass is due.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
