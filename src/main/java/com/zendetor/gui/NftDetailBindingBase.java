/*
 * Holds final references to the detail screen's views, each stored once by the constructor, along
 * with two variables. The getters return the public fields directly, while setting a variable goes
 * through abstract setters that a subclass implements.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;

/**
 * Binding of the Solana NFT detail screen (pn_fragment_wallet_nft_detail_sol): the picture or 3D
 * model, name, description, attributes, mint address and external link. The variables are kept in
 * nftInfo and viewModel.
 */
public abstract class NftDetailBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView btBack;
    public final ImageView btQuery;
    public final ExpandableTextView tvDescription;
    public final TextView descriptionView;
    public final FrameLayout flGltf;
    public final RelativeLayout flNFT;
    public final AppCompatImageView gltfTip;
    public final ImageView ivNFT;
    public final ImageView nftImageView;
    public final MaterialCardView mcvNFT;
    public final DonutProgress progress;
    public final RelativeLayout rlAddress;
    public final RecyclerView rvAttributes;
    public final RelativeLayout externalUrlView;
    public final SurfaceView svGltf;
    public final TextView mintView;
    public final TextView imageStatusView;
    public final TextView tvNoAttributes;
    public final TextView tvNoDescription;
    public final TextView externalUrlTextView;

    /**
     * Several parameters share a type, such as the six TextView and three ImageView ones, so the
     * compiler can't catch a swapped argument; the call must follow this order exactly.
     */
    public NftDetailBindingBase(Object bindingComponent, View root, AppBarLayout appBarLayout, AppCompatImageView btBack, ImageView btQuery, ExpandableTextView tvDescription, TextView descriptionView, FrameLayout flGltf, RelativeLayout flNFT, AppCompatImageView gltfTip, ImageView ivNFT, ImageView nftImageView, MaterialCardView mcvNFT, DonutProgress progress, RelativeLayout rlAddress, RecyclerView rvAttributes, RelativeLayout externalUrlView, SurfaceView svGltf, TextView mintView, TextView imageStatusView, TextView tvNoAttributes, TextView tvNoDescription, TextView externalUrlTextView) {
        // With a localFieldCount of 0 the base class watches no observable fields, so changes
        // inside the variables don't reach the views through it.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.btBack = btBack;
        this.btQuery = btQuery;
        this.tvDescription = tvDescription;
        this.descriptionView = descriptionView;
        this.flGltf = flGltf;
        this.flNFT = flNFT;
        this.gltfTip = gltfTip;
        this.ivNFT = ivNFT;
        this.nftImageView = nftImageView;
        this.mcvNFT = mcvNFT;
        this.progress = progress;
        this.rlAddress = rlAddress;
        this.rvAttributes = rvAttributes;
        this.externalUrlView = externalUrlView;
        this.svGltf = svGltf;
        this.mintView = mintView;
        this.imageStatusView = imageStatusView;
        this.tvNoAttributes = tvNoAttributes;
        this.tvNoDescription = tvNoDescription;
        this.externalUrlTextView = externalUrlTextView;
    }

    /**
     * Public, so code can assign it directly; doing so skips the setter and whatever a subclass
     * does there.
     */
    public NftInfo nftInfo;

    public NftDetailViewModel viewModel;

    /**
     * Returns the field as it stands, which is null until a value is set.
     */
    public NftInfo getNftInfo() {
        return nftInfo;
    }

    public NftDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each subclass decides how a new value is stored and applied to the views.
     */
    public abstract void setNftInfo(NftInfo nftInfo);

    /**
     * The view model is set the same way as nftInfo, through the subclass.
     */
    public abstract void setViewModel(NftDetailViewModel viewModel);
}
