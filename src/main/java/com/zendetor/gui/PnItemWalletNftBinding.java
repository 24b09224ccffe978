/*
 * Shows an NFT's name in a card and holds the NFT, a selection holder and a view model in the
 * ItemBinding fields for other code to read. Only setNftInfo sets a dirty bit, notifies id 14 and
 * requests a pass. setSelectedHolder and setViewModel only store their value, so changing them
 * triggers no pass. executeBindings writes the name whenever bit 1 or 2 is set, and a null NFT
 * clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding for pn_item_wallet_nft. The NFT's name is the only bound value; variable ids follow
 * BindingVariableNames (14 nftInfo, 27 viewModel).
 */
public final class PnItemWalletNftBinding extends ItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The rlCard, flNFT, ivIcon and tvNftName views take slots 1 to 4, and the card root takes
        // slot 0.
        sViewsWithIds.put(R.id.rlCard, 1);
        sViewsWithIds.put(R.id.flNFT, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvNftName, 4);
    }

    public PnItemWalletNftBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PnItemWalletNftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order: flNFT (2), ivIcon (3), rlCard
        // (1), then tvNftName (4).
        super(bindingComponent, root, (RelativeLayout) bindings[2], (ImageView) bindings[3],
                (RelativeLayout) bindings[1], (TextView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 14 is the id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setSelectedHolder(SelectedNftHolder selectedHolder) {
        // Stored with no dirty bit or notification, and setVariable has no id that reaches it.
        this.selectedHolder = selectedHolder;
    }

    @Override
    public final void setViewModel(TransactionPagerHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        } else if (27 == variableId) {
            // Id 27 sets the view model, which, like the selection holder, causes no rebind.
            setViewModel((TransactionPagerHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flags in one locked step, so a later setNftInfo schedules a
            // fresh pass.
            this.mDirtyFlags = 0;
        }
        NftInfo nftInfo = this.nftInfo;
        if ((dirtyFlags & 3) != 0) {
            // After setNftInfo the flags are 1, and 1 & 3 = 1, so the name is written; after
            // invalidateAll they are 2, and 2 & 3 = 2, so it is written too. A null nftInfo writes
            // null and clears the text.
            TextViewBindingAdapter.setText(this.tvNftName, nftInfo != null ? nftInfo.getNftName() : null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, which alone passes the mask 3 test, so a full
            // invalidate rewrites the name.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
