/*
 * Holds every view of the EVM NFT send layout as final fields, filled once from the constructor.
 * It also holds the two bound variables behind plain getters, while the setters stay abstract for
 * the subclass that inflates the layout. The superclass is given zero local fields, so any change
 * of state reaches the views only through those setters and the subclass's own binding code.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding of the EVM NFT send screen (pn_fragment_wallet_nft_detail_send_evm): the NFT card, the
 * receiver and amount fields, the gas fee block and the send button. The variables are kept in
 * mNftInfo and mViewModel.
 */
public abstract class EvmNftDetailSendBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, so a view cannot be swapped after
     * binding; screen code changes its visibility or text instead.
     */
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final TextView btSend;
    public final ConstraintLayout clGasFee;
    public final RecyclerView didRecyclerView;
    public final AppCompatEditText etAddress;
    public final AppCompatEditText etAmount;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final AppCompatImageView ivAddressBook;
    public final ImageView ivNFT;
    public final AppCompatImageView ivScan;
    public final ImageView nftImage;
    public final LinearLayout eoaModeView;
    public final LinearLayout llTo;
    public final LottieAnimationView lottieLoading;
    public final TextView maxTime;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView amountView;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView tvAtLeast;
    public final TextView tvClickToAdd;
    public final TextView tvEthFeeMax;
    public final TextView tvEthFeeNormal;
    public final TextView tvGasMode;
    public final TextView maxAmountText;
    public final TextView tvMaxFee;
    public final TextView noImageText;
    public final TextView tvNormalFee;
    public final TextView tvRecent;
    public final TextView tvRefreshIn;

    /**
     * Arguments are matched by position, not by name: many neighbours share a type (TextView runs
     * such as tvEthFeeMax, tvEthFeeNormal and tvGasMode, or the four MaterialCardView cards), so a
     * subclass that passes two of them swapped still compiles but wires the wrong view.
     */
    public EvmNftDetailSendBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView back, TextView btSend, ConstraintLayout clGasFee, RecyclerView didRecyclerView, AppCompatEditText etAddress, AppCompatEditText etAmount, RelativeLayout flNFT, AppCompatImageView iv3d, AppCompatImageView ivAddressBook, ImageView ivNFT, AppCompatImageView ivScan, ImageView nftImage, LinearLayout eoaModeView, LinearLayout llTo, LottieAnimationView lottieLoading, TextView maxTime, MaterialCardView mcvAddress, MaterialCardView amountView, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView tvAtLeast, TextView tvClickToAdd, TextView tvEthFeeMax, TextView tvEthFeeNormal, TextView tvGasMode, TextView maxAmountText, TextView tvMaxFee, TextView noImageText, TextView tvNormalFee, TextView tvRecent, TextView tvRefreshIn) {
        // The 0 is the count of observable local fields, so the superclass registers no field
        // listeners for this binding.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btSend = btSend;
        this.clGasFee = clGasFee;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.etAmount = etAmount;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivAddressBook = ivAddressBook;
        this.ivNFT = ivNFT;
        this.ivScan = ivScan;
        this.nftImage = nftImage;
        this.eoaModeView = eoaModeView;
        this.llTo = llTo;
        this.lottieLoading = lottieLoading;
        this.maxTime = maxTime;
        this.mcvAddress = mcvAddress;
        this.amountView = amountView;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.tvAtLeast = tvAtLeast;
        this.tvClickToAdd = tvClickToAdd;
        this.tvEthFeeMax = tvEthFeeMax;
        this.tvEthFeeNormal = tvEthFeeNormal;
        this.tvGasMode = tvGasMode;
        this.maxAmountText = maxAmountText;
        this.tvMaxFee = tvMaxFee;
        this.noImageText = noImageText;
        this.tvNormalFee = tvNormalFee;
        this.tvRecent = tvRecent;
        this.tvRefreshIn = tvRefreshIn;
    }

    /**
     * Public and non-final, so code that writes this field directly skips whatever the subclass's
     * setNftInfo does with the new value.
     */
    public NftInfo mNftInfo;

    public NftDetailViewModel mViewModel;

    /**
     * Each getter only returns the stored field, and it is null until a setter or a direct write
     * has run.
     */
    public NftInfo getNftInfo() {
        return mNftInfo;
    }

    public NftDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the subclass, which decides how a new NFT value is stored and when the views are
     * bound again.
     */
    public abstract void setNftInfo(NftInfo nftInfo);

    public abstract void setViewModel(NftDetailViewModel viewModel);
}
