/*
 * Holds typed references to the six views of the export-private-key layout and keeps the dirty
 * state that data binding expects, without moving any data into the views. mapBindings collects
 * the root and the six mapped views into a seven-slot array, and the private constructor casts
 * each slot into its field. invalidateAll then schedules a first pass that only clears the flags.
 * The binding itself never writes to these views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of pn_fragment_export_private_key: the close icon, the wallet with its chain icon and name,
 * the address card and the private key text. No variables are bound.
 */
public final class PnFragmentExportPrivateKeyBinding extends ViewDataBinding {
    /**
     * Slot numbers here match the casts in the private constructor; changing one requires changing
     * the other.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView close;
    public final ImageView ivChainIcon;
    public final TextView tvName;
    public final MaterialCardView rlAddress;
    public final TextView tvAddress;
    public final TextView tvPrivateKey;
    /**
     * All bits are set at construction, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.ivChainIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.rlAddress, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvPrivateKey, 6);
    }

    public PnFragmentExportPrivateKeyBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root FrameLayout at 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PnFragmentExportPrivateKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A slot whose view is not the cast type throws ClassCastException here, at inflation
        // time.
        close = (AppCompatImageView) bindings[1];
        ivChainIcon = (ImageView) bindings[2];
        tvName = (TextView) bindings[3];
        rlAddress = (MaterialCardView) bindings[4];
        tvAddress = (TextView) bindings[5];
        tvPrivateKey = (TextView) bindings[6];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags become 1, replacing the initial -1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only resets the flags so that hasPendingBindings turns
            // false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
    public final boolean setVariable(int variableId, Object value) {
        // No variable ids are known, so every call returns false.
        return false;
    }
}
