/*
 * Resolves the gas settings screen's views into a 37-slot array, passes them by position to
 * SetGasBinding and tracks one variable, viewModel, under binding id 27. setViewModel and
 * setVariable share one path: store the value, set dirty bit 1, notify id 27 and request a rebind.
 * invalidateAll uses bit 2 instead. executeBindings clears all bits without writing any view, so
 * hasPendingBindings turns false after each pass.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_activity_set_gas. The viewModel variable is only kept: no expression of the layout
 * reads it.
 */
public final class PnActivitySetGasBinding extends SetGasBinding {
    /**
     * Slots 10, 12, 14, 20, 28 and 35 have no entry here; the constructor reads them from the
     * array and then clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.llOpt, 4);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.llFee, 7);
        sViewsWithIds.put(R.id.llSlow, 9);
        sViewsWithIds.put(R.id.llStandard, 11);
        sViewsWithIds.put(R.id.llFastest, 13);
        sViewsWithIds.put(R.id.rlGasLimit, 15);
        sViewsWithIds.put(R.id.ivLimitMinus, 16);
        sViewsWithIds.put(R.id.etLimit, 17);
        sViewsWithIds.put(R.id.ivLimitAdd, 18);
        sViewsWithIds.put(R.id.llTip, 19);
        sViewsWithIds.put(R.id.rlTipFeeEdit, 21);
        sViewsWithIds.put(R.id.ivTipMinus, 22);
        sViewsWithIds.put(R.id.etTipGwei, 23);
        sViewsWithIds.put(R.id.ivTipAdd, 24);
        sViewsWithIds.put(R.id.tvTipEstimate, 25);
        sViewsWithIds.put(R.id.tvTipEth, 26);
        sViewsWithIds.put(R.id.llTipMax, 27);
        sViewsWithIds.put(R.id.rlTipMax, 29);
        sViewsWithIds.put(R.id.ivMaxFeeMinus, 30);
        sViewsWithIds.put(R.id.etMaxTipGwei, 31);
        sViewsWithIds.put(R.id.ivMaxFeeAdd, 32);
        sViewsWithIds.put(R.id.tvTipEstimateMax, 33);
        sViewsWithIds.put(R.id.tvMaxFee, 34);
        sViewsWithIds.put(R.id.btSave, 36);
    }

    public PnActivitySetGasBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private PnActivitySetGasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view goes by position, so this list must match SetGasBinding's constructor
        // exactly; slots 1, 5, 8, 9, 11, 13 and 15 are not handed on.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[16], (EditText) bindings[17], (ImageView) bindings[18], (LinearLayout) bindings[19], (TextView) bindings[20], (LinearLayout) bindings[21], (ImageView) bindings[22], (EditText) bindings[23], (ImageView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (LinearLayout) bindings[27], (TextView) bindings[28], (LinearLayout) bindings[29], (ImageView) bindings[30], (EditText) bindings[31], (ImageView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (AppCompatButton) bindings[36]);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[35]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag tags the root with this binding, after which invalidateAll schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BaseSheetFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the viewModel as changed; OR keeps any bits already pending.
            mDirtyFlags |= 1L;
        }
        // 27 is the id that setVariable accepts for viewModel, so observers of that property hear
        // of the change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            // A value of any type other than BaseSheetFragment fails this cast with a
            // ClassCastException; other ids return false, so the caller knows the variable is not
            // on this layout.
            setViewModel((BaseSheetFragment) variable);
        } else {
            return false;
        }
        return true;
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
            // Assigning drops a pending bit 1, and executeBindings reads no bit, so nothing
            // depends on which bits were set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
