/*
 * Holds the views of the EVM NFT detail layout as final fields, filled once from the constructor.
 * It also holds three bound variables, chainName, nftInfo and viewModel, as public fields with
 * plain getters. Their setters are abstract, so the subclass that inflates the layout decides how
 * a new value is stored and pushed into the views.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding of the EVM NFT detail screen (pn_fragment_wallet_nft_detail_evm): the picture or 3D
 * model, name, description, attributes, owner and receiver addresses, the external link and the
 * gas fee line.
 */
public abstract class FragmentWalletNftDetailEvmBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView ivBack;
    public final ImageView btQuery;
    public final MaterialCardView mcvNFT;
    public final RelativeLayout flNFT;
    public final ImageView ivNFT;
    public final SurfaceView svGltf;
    public final AppCompatImageView iv3dHint;
    public final TextView tvNftName;
    public final TextView tvDescription;
    public final TextView tvNoDescription;
    public final RecyclerView rvAttributes;
    public final TextView tvNoAttributes;
    public final TextView tvOwnerAddress;
    public final TextView tvReceiverAddress;
    public final LinearLayout llExternalLink;
    public final TextView tvExternalLink;
    public final Toolbar gasFeeView;
    /**
     * Public and non-final, so writing any of these three directly skips the subclass's setter and
     * whatever rebinding it does.
     */
    public String chainName;
    public NftInfo nftInfo;
    public NftDetailViewModel viewModel;

    /**
     * Arguments are matched by position: long runs share a type (for example tvNftName,
     * tvDescription and tvNoDescription are all TextView), so swapping two of them in a subclass
     * compiles but wires the wrong view.
     */
    public FragmentWalletNftDetailEvmBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, ImageView ivBack, ImageView btQuery, MaterialCardView mcvNFT, RelativeLayout flNFT, ImageView ivNFT, SurfaceView svGltf, AppCompatImageView iv3dHint, TextView tvNftName, TextView tvDescription, TextView tvNoDescription, RecyclerView rvAttributes, TextView tvNoAttributes, TextView tvOwnerAddress, TextView tvReceiverAddress, LinearLayout llExternalLink, TextView tvExternalLink, Toolbar gasFeeView) {
        // The 0 is the count of observable local fields, so no field listeners are registered.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.btQuery = btQuery;
        this.mcvNFT = mcvNFT;
        this.flNFT = flNFT;
        this.ivNFT = ivNFT;
        this.svGltf = svGltf;
        this.iv3dHint = iv3dHint;
        this.tvNftName = tvNftName;
        this.tvDescription = tvDescription;
        this.tvNoDescription = tvNoDescription;
        this.rvAttributes = rvAttributes;
        this.tvNoAttributes = tvNoAttributes;
        this.tvOwnerAddress = tvOwnerAddress;
        this.tvReceiverAddress = tvReceiverAddress;
        this.llExternalLink = llExternalLink;
        this.tvExternalLink = tvExternalLink;
        this.gasFeeView = gasFeeView;
    }

    /**
     * Each getter returns the stored field as is, null until it has been set.
     */
    public String getChainName() {
        return chainName;
    }

    /**
     * The subclass supplies this setter, along with setNftInfo and setViewModel below.
     */
    public abstract void setChainName(String chainName);

    public NftInfo getNftInfo() {
        return nftInfo;
    }

    public abstract void setNftInfo(NftInfo nftInfo);

    public NftDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(NftDetailViewModel viewModel);
}
