/*
 * Holds the view references of the Solana NFT send layout and the two data-binding variables,
 * nftInfo and viewModel, for a concrete subclass to fill in. The constructor only stores the views
 * it is handed. setNftInfo and setViewModel are left abstract, so whatever the layout derives from
 * these variables happens in that subclass, and the getters read back the public fields it writes.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding of the Solana NFT send screen (pn_fragment_wallet_nft_detail_send_sol): the NFT card
 * with its picture or 3D model, the receiver field with scan, address-book and recent entries, and
 * the send button.
 */
public abstract class ParticleWalletFragmentWalletNftDetailSendSolBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView btnBack;
    public final MaterialCardView mcvNFT;
    public final RelativeLayout flNFT;
    public final ImageView ivNFT;
    public final FrameLayout flGltf;
    public final SurfaceView svGltf;
    public final ProgressBar progressBar;
    public final MaterialCardView mcvAddress;
    public final AppCompatEditText etAddress;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivAddressBook;
    public final TextView tvRecent;
    public final TextView tvClickToAdd;
    public final TextView btnSend;
    public final LottieAnimationView lavLoading;
    /**
     * Public and mutable next to the abstract setter; getNftInfo returns this field, so it stays
     * null until an implementation or a caller stores a value.
     */
    public NftInfo nftInfo;
    public NftDetailViewModel viewModel;

    /**
     * Passes 0 as the count of observed local fields, so the base binding watches no observable
     * object; each view is stored as handed in and none is looked up here.
     */
    public ParticleWalletFragmentWalletNftDetailSendSolBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView btnBack, MaterialCardView mcvNFT, RelativeLayout flNFT, ImageView ivNFT, FrameLayout flGltf, SurfaceView svGltf, ProgressBar progressBar, MaterialCardView mcvAddress, AppCompatEditText etAddress, AppCompatImageView ivScan, AppCompatImageView ivAddressBook, TextView tvRecent, TextView tvClickToAdd, TextView btnSend, LottieAnimationView lavLoading) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.mcvNFT = mcvNFT;
        this.flNFT = flNFT;
        this.ivNFT = ivNFT;
        this.flGltf = flGltf;
        this.svGltf = svGltf;
        this.progressBar = progressBar;
        this.mcvAddress = mcvAddress;
        this.etAddress = etAddress;
        this.ivScan = ivScan;
        this.ivAddressBook = ivAddressBook;
        this.tvRecent = tvRecent;
        this.tvClickToAdd = tvClickToAdd;
        this.btnSend = btnSend;
        this.lavLoading = lavLoading;
    }

    public NftInfo getNftInfo() {
        return nftInfo;
    }

    /**
     * Left to the concrete binding; getNftInfo only reflects the new value if the implementation
     * writes it into nftInfo.
     */
    public abstract void setNftInfo(NftInfo nftInfo);

    public NftDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same contract as setNftInfo, for the viewModel field that getViewModel returns.
     */
    public abstract void setViewModel(NftDetailViewModel viewModel);
}
