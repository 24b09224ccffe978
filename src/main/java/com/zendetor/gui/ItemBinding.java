/*
 * Holds the views and data variables of one NFT tile; inflate builds the concrete binding, and the
 * setters supply the NFT, the selection holder and the pager holder that the subclass reads.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding of one NFT tile of the wallet's NFT tab (pn_item_wallet_nft). The adapter loads the
 * picture into ivIcon and sizes imageLayout; the subclass writes the NFT's name.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final RelativeLayout imageLayout;
    public final ImageView ivIcon;
    public NftInfo nftInfo;
    public final RelativeLayout rlCard;
    public SelectedNftHolder selectedHolder;
    public final TextView tvNftName;
    public TransactionPagerHolder viewModel;

    public ItemBinding(Object bindingComponent, View root, RelativeLayout imageLayout, ImageView ivIcon,
            RelativeLayout rlCard, TextView tvNftName) {
        // The 0 tells the base class this binding observes no fields of its variables for change.
        super(bindingComponent, root, 0);
        this.imageLayout = imageLayout;
        this.ivIcon = ivIcon;
        this.rlCard = rlCard;
        this.tvNftName = tvNftName;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Not attached to root, so the list adds the tile itself; the null binding component takes
        // the default, and the cast requires the binding generated for pn_item_wallet_nft to
        // extend this class.
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_nft, root, false, null);
    }

    public abstract void setNftInfo(NftInfo nftInfo);

    public abstract void setSelectedHolder(SelectedNftHolder selectedHolder);

    public abstract void setViewModel(TransactionPagerHolder viewModel);
}
