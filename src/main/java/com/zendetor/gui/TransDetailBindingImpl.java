/*
 * Data binding for the transaction detail screen, which has named views but no variables.
 * Construction maps the layout into 23 slots: slot 0 is the root frame, slot 1 a view that may be
 * absent, and slots 2 to 22 the views listed in viewIdMap. The named views go to the base class,
 * and binding work reduces to a dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class TransDetailBindingImpl extends TransDetailBindingBase {
    /**
     * Starts nonzero so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot index for each view id, read by mapBindings; an entry here and the index used in the
     * constructor must agree, or a view lands in the wrong base-class field or fails its cast.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.ivQueryDetail, 4);
        viewIdMap.put(R.id.tvTime, 5);
        viewIdMap.put(R.id.tvStatus, 6);
        viewIdMap.put(R.id.ivFromToken, 7);
        viewIdMap.put(R.id.ivFromChain, 8);
        viewIdMap.put(R.id.tvFromUIAmount, 9);
        viewIdMap.put(R.id.tvFromSymbol, 10);
        viewIdMap.put(R.id.ivToToken, 11);
        viewIdMap.put(R.id.ivToChain, 12);
        viewIdMap.put(R.id.tvToUiAmount, 13);
        viewIdMap.put(R.id.tvToSymbol, 14);
        viewIdMap.put(R.id.tvFrom, 15);
        viewIdMap.put(R.id.tvFromAddress, 16);
        viewIdMap.put(R.id.tvTo, 17);
        viewIdMap.put(R.id.tvToAddress, 18);
        viewIdMap.put(R.id.tvTx1, 19);
        viewIdMap.put(R.id.tvTx1Value, 20);
        viewIdMap.put(R.id.tvTx2, 21);
        viewIdMap.put(R.id.tvTx2Value, 22);
    }

    public TransDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indices 0 through 22, the highest being tvTx2Value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23,
                null, viewIdMap));
    }

    private TransDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order: the second is
        // bindings[8], which the map ties to ivFromChain, and the fourth is bindings[4],
        // ivQueryDetail.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (ImageView) bindings[8],
                (ImageView) bindings[7], (AppCompatImageView) bindings[4], (ImageView) bindings[12],
                (ImageView) bindings[11], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
        Toolbar tb = (Toolbar) bindings[2];
        Object obj = bindings[1];
        if (obj != null) {
            ImageView ivNavigationIcon = (ImageView) ((View) obj);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    /**
     * Accepts every variable id without storing anything, since no variable is bound.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flag is all that ends a pending rebind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
