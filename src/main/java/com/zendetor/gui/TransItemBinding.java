/*
 * Data binding for a bridge history card that shows time, status and, for each side of the
 * transfer, a token icon, chain icon, amount and symbol. mapBindings fills an eleven-slot array
 * using viewIdMap, and the constructor passes the ten typed views to BridgeHistoryBinding. It has
 * no variables or observed fields, so a binding pass only resets dirtyFlags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class TransItemBinding extends BridgeHistoryBinding {

    /**
     * Maps view ids to array slots; slot 0 is the root MaterialCardView and needs no entry.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvTime, 1);
        viewIdMap.put(R.id.tvStatus, 2);
        viewIdMap.put(R.id.ivFromToken, 3);
        viewIdMap.put(R.id.ivFromChain, 4);
        viewIdMap.put(R.id.tvFromUIAmount, 5);
        viewIdMap.put(R.id.tvFromSymbol, 6);
        viewIdMap.put(R.id.ivToToken, 7);
        viewIdMap.put(R.id.ivToChain, 8);
        viewIdMap.put(R.id.tvToUiAmount, 9);
        viewIdMap.put(R.id.tvToSymbol, 10);
    }

    public TransItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap));
    }

    private TransItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows BridgeHistoryBinding's parameters, not slot numbers, e.g. the
        // from-chain icon in slot 4 comes before the from-token icon in slot 3; changing either
        // list means checking both.
        super(
                component,
                view,
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[9]
        );
        // Nonzero means a rebind is pending; invalidateAll below sets the value to 1.
        dirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int o, Object obj) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value used; executeBindings sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is handled.
        return false;
    }
}
