/*
 * Holds direct references to the two batch-send cards of the wallet tool tab, so callers can
 * attach listeners to them without searching the view tree. The public constructor has the data
 * binding runtime map the root into a three-slot array, and the private one reads the cards from
 * slots 1 and 2. From then on the dirty-flag methods only track whether a pass is pending; no pass
 * writes anything to the views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the wallet's tool tab (pn_fragment_wallet_tool): the batch NFT send and batch
 * token send cards. No variables are bound.
 */
public final class PnFragmentWalletToolBinding extends ViewDataBinding {
    /**
     * Maps each card's view id to its slot in the bindings array; slot 0 is the root and has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialCardView mcvNFTBatchSend;
    public final MaterialCardView mcvTokenBatchSend;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mcvNFTBatchSend, 1);
        sViewsWithIds.put(R.id.mcvTokenBatchSend, 2);
    }

    public PnFragmentWalletToolBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root plus the two cards, so the largest slot in sViewsWithIds
        // must stay below 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PnFragmentWalletToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mcvNFTBatchSend = (MaterialCardView) bindings[1];
        mcvTokenBatchSend = (MaterialCardView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        // Sets flag 1 and schedules a pass, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no expression in this layout reads a
            // variable.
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
