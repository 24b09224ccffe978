/*
 * Data binding for the NFT detail and send screen, driven by two variables: an NftInfo and an
 * NftDetailViewModel. Each setter stores its value, sets its own dirty bit and requests a rebind;
 * invalidateAll sets a third bit that covers everything. executeBindings snapshots and clears the
 * bits. It then recomputes the image, the semi-fungible amount views, the max-amount text and the
 * no-image label from the NftInfo, and the EOA-mode visibility from the view model. Clicks on the
 * card go through a listener that holds this binding and index 1.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NftDetailBinding2 extends EvmNftDetailSendBinding implements OnIndexSelectedListener {

    /**
     * Maps layout view ids to slots 9 through 45 of the mapBindings array; slots 0 to 8 are not
     * listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 0x1 marks NftInfo changed, 0x2 the view model, and 0x4 a full rebind from invalidateAll;
     * the initial -1 makes hasPendingBindings true before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.id.ivbgNFTOut, 9);
        viewIdMap.put(R.id.bottomLayout, 10);
        viewIdMap.put(R.id.mcvSend, 11);
        viewIdMap.put(R.id.btSend, 12);
        viewIdMap.put(R.id.lottieLoading, 13);
        viewIdMap.put(R.id.appBar, 14);
        viewIdMap.put(R.id.collapsingToolbar, 15);
        viewIdMap.put(R.id.toolbar, 16);
        viewIdMap.put(R.id.flNFT, 17);
        viewIdMap.put(R.id.flGltf, 18);
        viewIdMap.put(R.id.svGltf, 19);
        viewIdMap.put(R.id.mcvNFT, 20);
        viewIdMap.put(R.id.ivNFT, 21);
        viewIdMap.put(R.id.iv_3d, 22);
        viewIdMap.put(R.id.progress, 23);
        viewIdMap.put(R.id.back, 24);
        viewIdMap.put(R.id.ll_send_nft, 25);
        viewIdMap.put(R.id.llTo, 26);
        viewIdMap.put(R.id.didRecyclerView, 27);
        viewIdMap.put(R.id.mcvAddress, 28);
        viewIdMap.put(R.id.iv_address_book, 29);
        viewIdMap.put(R.id.iv_scan, 30);
        viewIdMap.put(R.id.etAddress, 31);
        viewIdMap.put(R.id.tv_recent, 32);
        viewIdMap.put(R.id.tv_click_to_add, 33);
        viewIdMap.put(R.id.etAmount, 34);
        viewIdMap.put(R.id.tv_txt_free, 35);
        viewIdMap.put(R.id.tvRefreshIn, 36);
        viewIdMap.put(R.id.cl_gas_fee, 37);
        viewIdMap.put(R.id.tvEthFeeNormal, 38);
        viewIdMap.put(R.id.tvNormalFee, 39);
        viewIdMap.put(R.id.tvEthFeeMax, 40);
        viewIdMap.put(R.id.tvMaxFee, 41);
        viewIdMap.put(R.id.tvGasMode, 42);
        viewIdMap.put(R.id.maxTime, 43);
        viewIdMap.put(R.id.iv_forward, 44);
        viewIdMap.put(R.id.tvAtLeast, 45);
    }
    public final MaterialCardView cardView;
    public final RelativeLayout mboundView4;
    /**
     * Created once in the constructor and attached to cardView during full rebinds.
     */
    public final IndexedClickListener mCallback1;

    @Override
    public boolean setVariable(int i, Object obj)
    {
        boolean variableSet = true;
        // 14 and 27 are the same ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException from the cast.
        if (14 == i) {
            setNftInfo((NftInfo) obj);
        }
        else
            if (27 == i) {
                setViewModel((NftDetailViewModel) obj);
            }
        else {
                // Unknown ids return false so the caller knows this binding does not hold that
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    public NftDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 46 slots, one for each index up to 45 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    private NftDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor must run first, so the views it stores are cast straight from
        // the array.
        super(bindingComponent, root, (AppBarLayout) bindings[14], (AppCompatImageView) bindings[24], (TextView) bindings[12],
                (ConstraintLayout) bindings[37], (RecyclerView) bindings[27], (AppCompatEditText) bindings[31],
                (AppCompatEditText) bindings[34], (RelativeLayout) bindings[17], (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[29], (ImageView) bindings[21], (AppCompatImageView) bindings[30],
                (ImageView) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[26],
                (LottieAnimationView) bindings[13], (TextView) bindings[43], (MaterialCardView) bindings[28],
                (MaterialCardView) bindings[6], (MaterialCardView) bindings[20], (MaterialCardView) bindings[11],
                (DonutProgress) bindings[23], (SurfaceView) bindings[19], (TextView) bindings[45], (TextView) bindings[33],
                (TextView) bindings[40], (TextView) bindings[38], (TextView) bindings[42], (TextView) bindings[5],
                (TextView) bindings[41], (TextView) bindings[3], (TextView) bindings[39], (TextView) bindings[32],
                (TextView) bindings[36]);
        LinearLayout bottomLayout = (LinearLayout) bindings[10];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[15];
        FrameLayout flGltf = (FrameLayout) bindings[18];
        ImageView ivForward = (ImageView) bindings[44];
        ImageView ivbgNftOut = (ImageView) bindings[9];
        LinearLayout llSendNft = (LinearLayout) bindings[25];
        Toolbar toolbar = (Toolbar) bindings[16];
        TextView tvTxtFree = (TextView) bindings[35];
        // Resets to null the tags of the views this binding writes to.
        nftImage.setTag(null);
        eoaModeView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        Object boundView8 = bindings[8];
        if (boundView8 != null) {
            ImageView imageView = (ImageView) (View) boundView8;
        }
        cardView = (MaterialCardView) bindings[2];
        cardView.setTag(null);
        mboundView4 = (RelativeLayout) bindings[4];
        mboundView4.setTag(null);
        amountView.setTag(null);
        maxAmountText.setTag(null);
        noImageText.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so the first full pass can attach it to
        // cardView.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps both blocks working from the same values even if a setter
        // runs meanwhile.
        NftInfo nftInfo = mNftInfo;
        NftDetailViewModel viewModel = mViewModel;
        // 0x5 is the NftInfo bit or the full-rebind bit.
        long nftInfoDirty = dirtyFlags & 0x5L;
        String nftInfoGetImage;
        String maxText;
        int nftInfoIsSemiFungibleViewVISIBLEViewGONE;

        if (nftInfoDirty != 0) {
                Boolean nftInfoIsSemiFungible;
                Integer nftInfoGetTokenBalance;
                // With no NftInfo every derived value is null, so safeUnbox yields false and the
                // amount views are hidden.
                if (nftInfo != null) {
                    nftInfoIsSemiFungible = nftInfo.isSemiFungible();
                    nftInfoGetTokenBalance = nftInfo.getTokenBalance();
                    nftInfoGetImage = nftInfo.getImage();
                } else {
                    nftInfoIsSemiFungible = null;
                    nftInfoGetTokenBalance = null;
                    nftInfoGetImage = null;
                }

                boolean androidxDatabindingViewDataBindingSafeUnboxNftInfoIsSemiFungible = ViewDataBinding.safeUnbox(nftInfoIsSemiFungible);
            // String concatenation keeps a null balance as the text null; a balance of 3 gives the
            // pn_max string followed by :3.
            maxText = maxAmountText.getResources().getString(R.string.pn_max) + ":" + nftInfoGetTokenBalance;

            if (nftInfoDirty != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxNftInfoIsSemiFungible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

            nftInfoIsSemiFungibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNftInfoIsSemiFungible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // Placeholders only: each apply block below is guarded by the same mask, so these
            // values are never written to a view.
            nftInfoIsSemiFungibleViewVISIBLEViewGONE = 0;
            maxText = null;
            nftInfoGetImage = null;
        }

        // 0x6 is the view-model bit or the full-rebind bit.
        long viewModelDirty = dirtyFlags & 0x6L;
        int viewModelUseEoaModeViewVISIBLEViewGONE;
        if (viewModelDirty != 0) {
                boolean viewModelUseEoaMode;
                if (viewModel != null) {
                    viewModelUseEoaMode = viewModel.useEoaMode;
                } else {
                    // A missing view model counts as useEoaMode false, which hides eoaModeView.
                    viewModelUseEoaMode = false;
                }

            if (viewModelDirty != 0) {
                if (viewModelUseEoaMode) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

            viewModelUseEoaModeViewVISIBLEViewGONE = ((viewModelUseEoaMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            viewModelUseEoaModeViewVISIBLEViewGONE = 0;
        }

        // Applies the NftInfo-derived values; a full rebind passes this mask too.
        if ((dirtyFlags & 0x5L) != 0) {
                ImageView imageView = nftImage;
                // Loads the NFT image URL into nftImage with the loading drawable as placeholder.
                ImageLoadUtils.loadTokenIcon(imageView, nftInfoGetImage, ContextCompat.getDrawable(imageView.getContext(), R.drawable.pn_nft_loading_nft), null);
                mboundView4.setVisibility(nftInfoIsSemiFungibleViewVISIBLEViewGONE);
                amountView.setVisibility(nftInfoIsSemiFungibleViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(maxAmountText, maxText);
            // shown only for a non-scam NFT without an image
            View view = noImageText;
            Intrinsics.checkNotNullParameter(view, "textView");
            // A null NftInfo falls through to the last branch, because TextUtils.isEmpty(null) is
            // true, so the label is shown.
            if (nftInfo != null && nftInfo.isScamNFT()) {
                view.setVisibility(android.view.View.GONE);
            } else if (!TextUtils.isEmpty(nftInfo != null ? nftInfo.getImage() : null)) {
                view.setVisibility(android.view.View.GONE);
            } else {
                view.setVisibility(android.view.View.VISIBLE);
            }
        }
        // Only the full-rebind bit reaches this block, so setting NftInfo or the view model alone
        // never reattaches the card listener; on such a pass this block runs after the 0x5 block.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageView imageView = nftImage;
            ImageLoadUtils.loadImage(imageView, null, null, null, ContextCompat.getDrawable(imageView.getContext(), R.drawable.pn_nft_loading_nft), null, null);
            cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
        eoaModeView.setVisibility(viewModelUseEoaModeViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending 0x1 and 0x2 bits, which loses nothing
            // since 0x4 alone passes both the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNftInfo(NftInfo NftInfo) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind reads
        // the new value.
        this.mNftInfo = NftInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setViewModel(NftDetailViewModel ViewModel) {
        // Same sequence as setNftInfo, using bit 0x2 and property id 27.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }


    @Override
    public final void onIndexSelected(int index) {
            NftDetailViewModel viewModel = mViewModel;

            if(viewModel != null) {
                viewModel.setLoading(false);
            }
    }

}
