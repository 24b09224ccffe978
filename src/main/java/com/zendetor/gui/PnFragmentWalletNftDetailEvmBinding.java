/*
 * Binds the NFT detail layout's views into FragmentWalletNftDetailEvmBinding and updates one of
 * them, tvNftName, from the nftInfo variable. Three setters, for the chain name, the NFT info and
 * the view model, each store their value and set dirty bit 1. Each then notifies observers with id
 * 3, 14 or 27 and requests a rebind; setVariable routes the same ids. executeBindings sets the
 * name text from nftInfo whenever bit 1 or the full-rebind bit 2 is set, so a change to any
 * variable rewrites the name.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding for pn_fragment_wallet_nft_detail_evm. The NFT's name is bound; the screen fills the
 * other views.
 */
public final class PnFragmentWalletNftDetailEvmBinding extends FragmentWalletNftDetailEvmBinding {
    /**
     * Only slots 1 to 13 have id entries; slots 14 to 18 have none and are found by mapBindings
     * through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btQuery, 3);
        sViewsWithIds.put(R.id.mcvNFT, 4);
        sViewsWithIds.put(R.id.flNFT, 5);
        sViewsWithIds.put(R.id.ivNFT, 6);
        sViewsWithIds.put(R.id.svGltf, 7);
        sViewsWithIds.put(R.id.iv_3d, 8);
        sViewsWithIds.put(R.id.tvNftName, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.tvNoDescription, 11);
        sViewsWithIds.put(R.id.rlTag, 12);
        sViewsWithIds.put(R.id.tvNoAttributes, 13);
    }

    public PnFragmentWalletNftDetailEvmBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root RelativeLayout at 0 and eighteen views handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private PnFragmentWalletNftDetailEvmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order; a layout change that alters a view's type at any slot makes
        // this throw ClassCastException at inflation.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (MaterialCardView) bindings[4], (RelativeLayout) bindings[5], (ImageView) bindings[6], (SurfaceView) bindings[7], (AppCompatImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (Toolbar) bindings[18]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These five views were found by binding tags; clearing the tags keeps them from lingering
        // on the views.
        this.tvOwnerAddress.setTag(null);
        this.tvReceiverAddress.setTag(null);
        this.llExternalLink.setTag(null);
        this.tvExternalLink.setTag(null);
        this.gasFeeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setChainName(String chainName) {
        this.chainName = chainName;
        synchronized (this) {
            // All three setters share bit 1, so executeBindings cannot tell which one changed and
            // recomputes the name every time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifying with the same id that setVariable uses lets observers of this binding react to
        // the new NftInfo.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(NftDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(14, info) calls setNftInfo and returns true, while an unknown id
        // returns false with no state change; a value of the wrong type throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setChainName((String) variable);
        } else if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        } else if (27 == variableId) {
            setViewModel((NftDetailViewModel) variable);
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
            this.mDirtyFlags = 0;
        }
        // After construction the mask is 2, from invalidateAll, and after any setter it includes
        // 1; either value passes the & 3 test.
        if ((dirtyFlags & 3) != 0) {
            NftInfo nftInfo = this.nftInfo;
            // A null nftInfo yields null text rather than a NullPointerException, so the name can
            // be bound before the data arrives.
            TextViewBindingAdapter.setText(this.tvNftName, nftInfo != null ? nftInfo.getNftName() : null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, kept apart from the setter bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the setters, so a bit that was just set is seen.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
